import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;
import processall.Procthreedata;
import processall.ProcthreedataRemote;

/**
 * Calls processall with the command-line arguments, once on a local Procthreedata and once
 * through the same instance served over RMI as ProcthreedataRemote.
 */
public class ProcessallExample
{
    public static void main(String[] args) throws Exception
    {
        Procthreedata local = new Procthreedata();
        local.processall((Object[]) args);

        ProcthreedataRemote remote = RemoteProxy.export(local, ProcthreedataRemote.class);
        remote.processall((Object[]) args);
        remote.dispose();

        Procthreedata.disposeAllInstances();
    }
}
