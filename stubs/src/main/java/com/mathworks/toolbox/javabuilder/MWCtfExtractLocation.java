// Stand-in for the MATLAB Runtime's Java API: only what processall calls.
package com.mathworks.toolbox.javabuilder;

/** Where the archive would be extracted; the stand-in extracts nothing. */
public class MWCtfExtractLocation
{
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(System.getProperty("java.io.tmpdir"));

    private final String fLocation;

    public MWCtfExtractLocation(String location)
    {
        fLocation = location;
    }
}
