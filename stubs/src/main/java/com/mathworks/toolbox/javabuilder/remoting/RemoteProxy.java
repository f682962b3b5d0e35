// Stand-in for the MATLAB Runtime's Java API: only what processall calls.
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemoteProxy
{
    private RemoteProxy()
    {
    }

    /**
     * Exports, on an anonymous port, an object that implements remoteInterface and hands each
     * call to the method of the same name on local; dispose also unexports it. Returns the stub.
     */
    public static <T extends Remote> T export(Object local, Class<T> remoteInterface)
        throws RemoteException
    {
        InvocationHandler handler = (proxy, method, args) -> {
            Object result;
            try {
                result = local.getClass().getMethod(method.getName(), method.getParameterTypes())
                              .invoke(local, args);
            } catch (InvocationTargetException e) {
                throw new RemoteException(method.getName() + " failed", e.getCause());
            }
            if (method.getName().equals("dispose")) {
                UnicastRemoteObject.unexportObject((Remote) proxy, true);
            }
            return result;
        };
        Object proxy = Proxy.newProxyInstance(remoteInterface.getClassLoader(),
                                              new Class<?>[] {remoteInterface}, handler);
        return remoteInterface.cast(UnicastRemoteObject.exportObject((Remote) proxy, 0));
    }
}
