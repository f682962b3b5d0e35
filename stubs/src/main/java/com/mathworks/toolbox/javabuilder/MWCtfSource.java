// Stand-in for the MATLAB Runtime's Java API: only what processall calls.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where the runtime reads the component archive from. */
public abstract class MWCtfSource
{
    public abstract InputStream open(String archiveName) throws IOException;
}
