// Stand-in for the MATLAB Runtime's Java API: only what processall calls.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** The archive is the file of that name in the given folder. */
public class MWCtfDirectorySource extends MWCtfSource
{
    private final String fDirectory;

    public MWCtfDirectorySource(String directory)
    {
        fDirectory = directory;
    }

    @Override
    public InputStream open(String archiveName) throws FileNotFoundException
    {
        return new FileInputStream(new File(fDirectory, archiveName));
    }
}
