package processall;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class ProcessallMCRFactory
{
    //============================================================================
    // sComponentId:    the ID assigned to the component, used together with
    //                  sComponentName to locate the component archive.
    //
    // sComponentName:  the name of the component.
    //
    // sDefaultComponentOptions: options used when the caller supplies no CTF
    //                  source; the archive is extracted to the cache and loaded
    //                  through this class' class loader.
    //============================================================================
    private static final String sComponentId = "processall_F3B0E766D995703D63D8BB1565C9CCC7";
    private static final String sComponentName = "processall";
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(ProcessallMCRFactory.class)
        );

    /**
     * The class has only static factory methods, so it is never instantiated.
     */
    private ProcessallMCRFactory()
    {
        // Never called.
    }

    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // componentOptions must not be null, since getCtfSource is called on it directly. When it
        // has no CTF source, the default class-loader source is set on a new options object built
        // from it, so the caller's object is not changed.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }

        return MWMCR.newInstance(
            componentOptions, ProcessallMCRFactory.class, sComponentName, sComponentId,
            new int[]{8,3,0}
        );
    }

    /**
     * The default options always carry a class-loader CTF source, so the substitution branch above
     * is skipped here.
     */
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
