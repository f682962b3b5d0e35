// Stand-in for the MATLAB Runtime's Java API: only what processall calls.
// It checks the call against the function's signature and stands for running the compiled
// function by printing the call on standard output.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

public class MWMCR
{
    private volatile boolean fDisposed;

    private MWMCR()
    {
    }

    /** Opens the archive "componentName.ctf" from the options' CTF source. */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        String archive = componentName + ".ctf";
        try (InputStream in = options.getCtfSource().open(archive)) {
            return new MWMCR();
        } catch (IOException e) {
            throw new MWException("Cannot open the component archive: " + e.getMessage());
        }
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed) {
            throw new MWException("The runtime instance has been disposed.");
        }
        if (!signature.hasVarargin && rhs.size() > signature.maxInputs) {
            throw new MWException("Too many input arguments.");
        }
        if (!signature.hasVarargout && lhs.size() > signature.maxOutputs) {
            throw new MWException("Too many output arguments.");
        }
        StringJoiner call = new StringJoiner(", ", signature.name + "(", ")");
        for (Object input : rhs) {
            call.add(input instanceof String ? "'" + input + "'" : String.valueOf(input));
        }
        System.out.println(call);
    }

    /** Runs the function with the command-line strings as its inputs and no outputs. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(new ArrayList<Object>(), Arrays.asList((Object[]) args), signature);
    }

    public void dispose()
    {
        fDisposed = true;
    }
}
