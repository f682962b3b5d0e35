// Stand-in for the MATLAB Runtime's Java API: only what processall calls.
package com.mathworks.toolbox.javabuilder;

public interface Disposable
{
    void dispose();
}
