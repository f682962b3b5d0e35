package processall;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The <code>ProcthreedataRemote</code> interface provides a Java RMI interface to the MATLAB
 * function <code>processall</code>.
 * The {@link #dispose()} method <b>must</b> be called on an instance
 * when it is no longer needed to ensure that native resources allocated for it
 * are properly freed.
 */
public interface ProcthreedataRemote extends Poolable
{
    /**
     * Provides the interface for calling the <code>processall</code> MATLAB function 
     * where there are no <code>lhs</code> arguments
     * and the <code>rhs</code> arguments are input as an <code>Object[]</code> 
     * array.
     * @param   rhs The inputs to the MATLAB function.
     * @return  An array containing the function outputs. Outputs
     *          are returned as type {@link Object}.
     * @throws  java.rmi.RemoteException  An error has occurred during the remote function call.
     */
    public Object[] processall(Object... rhs) throws RemoteException;

    /**
     * Disposes of the server side objects associated with this instance.
     */
    public void dispose() throws RemoteException;
}
