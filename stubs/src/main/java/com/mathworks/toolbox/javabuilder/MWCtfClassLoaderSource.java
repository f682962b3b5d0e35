// Stand-in for the MATLAB Runtime's Java API: only what processall calls.
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** The archive is the resource beside the given class. */
public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> c)
    {
        fClass = c;
    }

    @Override
    public InputStream open(String archiveName) throws FileNotFoundException
    {
        InputStream in = fClass.getResourceAsStream(archiveName);
        if (in == null) {
            throw new FileNotFoundException(archiveName + " beside " + fClass.getName());
        }
        return in;
    }
}
