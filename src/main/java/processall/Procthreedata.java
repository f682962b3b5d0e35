package processall;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>Procthreedata</code> class provides a Java interface to the MATLAB
 * function <code>processall</code>.
 * The {@link #dispose} method <b>must</b> be called on a <code>Procthreedata</code>
 * instance when it is no longer needed to ensure that native resources allocated by this class
 * are properly freed.
 */
public class Procthreedata extends MWComponentInstance<Procthreedata>
{
    /**
     * Set of all outstanding <code>Procthreedata</code> instances.
     * This collection contains all instances of <code>Procthreedata</code>
     * which have not yet been disposed.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * A function signature object which represents function "processall". 
     */
    private static final MWFunctionSignature sProcessallSignature =
        new MWFunctionSignature(/* max outputs = */ 0,
                                /* has varargout = */ false,
                                /* function name = */ "processall",
                                /* max inputs = */ 2,
                                /* has varargin = */ false);

    /**
     * Internal constructor used to finish construction processing and ensure
     * correct disposal
     * @param mwmcr The <code>MWMCR</code> to use.
     * @throws MWException An error has occurred during the function 
     */
    private Procthreedata(MWMCR mwmcr)
        throws MWException
    {
        // The superclass constructor runs before registration, so if it throws, the half-built
        // instance never enters sInstances.
        super(mwmcr);
        // add this to sInstances
        synchronized(Procthreedata.class) {
            // sInstances is a plain HashSet. Every add, remove and sweep locks on
            // Procthreedata.class, so the set is only touched by one thread at a time.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>Procthreedata</code> class.
     * @throws MWException An error has occurred during the function 
     */
    public Procthreedata() 
        throws MWException
    {
        this(ProcessallMCRFactory.newInstance());
    }
    
    /**
     * The same directory is both the extract location and the CTF source. For example, "/opt/comp"
     * is read from and extracted into "/opt/comp".
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }
    
    /**
     * Constructs a new instance of the <code>Procthreedata</code> class, using
     * the given directory both as the CTF source and as the extract location.
     * @param pathToComponent pathToComponent is a {@link String} containing 
     *               the path to the component "processall".
     * @throws MWException An error has occurred during the function 
     */
    public Procthreedata(String pathToComponent) 
        throws MWException
    {
        this(ProcessallMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }
    
    /**
     * Constructs a new instance of the <code>Procthreedata</code> class. Use
     * this constructor to specify the options required to instantiate this
     * component.  The options will be specific to the instance of this
     * component being created.
     * @param options Options specific to the component.
     * @throws MWException An error has occurred during the function 
     */
    public Procthreedata(MWComponentOptions options)
        throws MWException
    {
        this(ProcessallMCRFactory.newInstance(options));
    }
    

    /** Frees native resources associated with this object */
    @Override
    public void dispose()
    {
        // The finally block drops the instance from the registry even when the native dispose
        // throws, so it is not held there afterwards.
        try {
            super.dispose();
        } finally {
            synchronized(Procthreedata.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Invokes the MATLAB function <code>processall</code> with the specified
     * arguments, using a newly created MCR.
     */
    public static void main (String[] args)
    {
        try {
            MWMCR mcr = ProcessallMCRFactory.newInstance();
            // The signature allows at most two inputs and no outputs. The command-line strings are
            // passed through unchanged, and any failure is printed rather than rethrown.
            mcr.runMain( sProcessallSignature, args );
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Disposes of all <code>Procthreedata</code> instances.
     */
    public static void disposeAllInstances()
    { 
        synchronized(Procthreedata.class) {
            // Each dispose removes its instance from sInstances, so the loop runs over a copy.
            for (Disposable i : sInstances.toArray(new Disposable[0])) i.dispose();
            sInstances.clear();
        }
    }

    /**
     * Provides the interface for calling the <code>processall</code> MATLAB function 
     * where the first <code>lhs</code> argument is a <code>List</code> of 
     * <code>Object</code> outputs
     * and the first <code>rhs</code> argument is a <code>List</code> of <code>Object</code> 
     * inputs.
     * @param   lhs   List in which to return outputs. Number of outputs (nargout) is 
     *                determined by <code>lhs.size()</code>.  Elements of the list are of type 
     *                {@link Object}.
     * @param   rhs   List containing inputs.  Number of inputs (nargin) is determined by
     *                <code>rhs.size()</code>.  Each element of <code>rhs</code> 
     *                should contain an object of type {@link Object}.
     * @throws MWException   An error has occurred during the function call.
     */
    public void processall(List lhs, List rhs) throws MWException
    {
        // nargout is lhs.size() and nargin is rhs.size(). The signature declares zero outputs and
        // at most two inputs.
        fMCR.invoke(lhs, rhs, sProcessallSignature);    
    }
    
    /**
     * Provides the interface for calling the <code>processall</code> MATLAB function 
     * where the first <code>lhs</code> argument is an array of <code>Object</code>
     * outputs and the first <code>rhs</code> argument is an array of <code>Object</code> 
     * inputs.
     * @param   lhs   Array in which to return outputs. Number of outputs (nargout) is 
     *                determined by <code>lhs.length</code>.  Elements of the array are of type 
     *                {@link Object}.
     * @param   rhs   Array containing inputs.  Number of inputs (nargin) is determined
     *                by <code>rhs.length</code>.  Each element of <code>rhs</code> 
     *                should contain an object of type {@link Object}.
     * @throws  MWException   An error has occurred during the function call.
     */
    public void processall(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList wraps the arrays without copying them. Any element set through the lhs
        // view therefore lands in the caller's lhs array, and neither view can grow or shrink.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sProcessallSignature);
    }

    /**
     * Provides the interface for calling the <code>processall</code> MATLAB function 
     * where there are no <code>lhs</code> arguments
     * and the <code>rhs</code> arguments are input as an <code>Object[]</code> 
     * array.
     * @param   rhs The inputs to the MATLAB function.
     * @return  An empty array, as the function has no outputs.
     * @throws  MWException   An error has occurred during the function call.
     */
    public Object[] processall(Object... rhs) throws MWException
    {
        // A zero-length lhs gives nargout 0, matching the signature's zero outputs. The returned
        // array is therefore always empty.
        Object[] lhs = new Object[0];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sProcessallSignature), sProcessallSignature);
        return lhs;
    }
}
