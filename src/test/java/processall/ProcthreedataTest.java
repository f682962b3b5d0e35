/*
 * Tests Procthreedata's processall entry points by running each call inside printed, which sends
 * System.out and System.err to one shared buffer and then restores them, and comparing the text
 * with the expected call, such as processall('a', 'b'). The cases cover main, the varargs, list
 * and array forms, loading the archive from a folder or from options, disposal, and calls through
 * a proxy made by RemoteProxy.export. The @After hook disposes instances after each test, so none
 * outlive the test that made them.
 */
package processall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProcthreedataTest
{
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Works like Runnable but may throw checked exceptions, so lambdas that call processall, which
     * throws MWException, fit it.
     */
    interface Call
    {
        void run() throws Exception;
    }

    /** What the call prints on standard output and standard error. */
    private static String printed(Call call) throws Exception
    {
        // The original streams are kept so the finally block can put them back.
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(buffer, true);
        System.setOut(capture);
        // Both streams share one buffer, so an error that main prints is captured along with
        // normal output.
        System.setErr(capture);
        try {
            call.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return buffer.toString();
    }

    @After
    public void disposeAll()
    {
        Procthreedata.disposeAllInstances();
    }

    @Test
    public void mainRunsProcessallOrPrintsItsError() throws Exception
    {
        // trim drops the line separator after the printed call. With three arguments, main prints
        // the error instead of throwing, since printed would otherwise pass the exception on.
        assertEquals("processall('a', 'b')", printed(() -> Procthreedata.main(new String[] {"a", "b"})).trim());
        assertTrue(printed(() -> Procthreedata.main(new String[] {"a", "b", "c"}))
                   .contains("Too many input arguments."));
    }

    @Test
    public void bundledArchiveVarargsCall() throws Exception
    {
        Procthreedata p = new Procthreedata();
        // A one-element array holds the result because the lambda can only capture effectively
        // final locals.
        Object[][] result = new Object[1][];
        assertEquals("processall('in.dat', 2)", printed(() -> result[0] = p.processall("in.dat", 2)).trim());
        // The varargs form asks for no outputs, so it returns an empty array.
        assertEquals(0, result[0].length);
    }

    @Test
    public void componentFolderMustHoldTheArchive() throws Exception
    {
        File component = folder.newFolder("component");
        // The folder has no processall.ctf yet, so the constructor fails and names that archive.
        MWException e = assertThrows(MWException.class, () -> new Procthreedata(component.getPath()));
        assertTrue(e.getMessage().contains("processall.ctf"));

        // Once the file exists, construction succeeds even though its contents are arbitrary text.
        Files.writeString(new File(component, "processall.ctf").toPath(), "archive");
        Procthreedata p = new Procthreedata(component.getPath());
        assertEquals("processall('x')", printed(() -> p.processall("x")).trim());
    }

    @Test
    public void optionsWithoutCtfSourceGetTheBundledArchive() throws Exception
    {
        MWComponentOptions options = new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        Procthreedata p = new Procthreedata(options);
        assertEquals("processall('x')", printed(() -> p.processall("x")).trim());
        assertNull(options.getCtfSource());
    }

    @Test
    public void listAndArrayFormsKeepToTheSignature() throws Exception
    {
        Procthreedata p = new Procthreedata();
        List<Object> rhs = Arrays.asList("a", "b");
        // An empty lhs asks for no outputs. A one-element lhs asks for one output, more than
        // processall allows, and fails.
        assertEquals("processall('a', 'b')", printed(() -> p.processall(new ArrayList<Object>(), rhs)).trim());
        MWException e = assertThrows(MWException.class, () -> p.processall(Arrays.asList((Object) null), rhs));
        assertEquals("Too many output arguments.", e.getMessage());

        assertEquals("processall('a', 'b')", printed(() -> p.processall(new Object[0], rhs.toArray())).trim());
        // Two inputs are accepted and three rejected, so processall takes at most two.
        e = assertThrows(MWException.class, () -> p.processall(new Object[0], new Object[] {"a", "b", "c"}));
        assertEquals("Too many input arguments.", e.getMessage());
    }

    @Test
    public void disposedInstanceRefusesCalls() throws Exception
    {
        Procthreedata p = new Procthreedata();
        p.dispose();
        // After dispose, every later call on the instance throws.
        assertThrows(MWException.class, () -> p.processall("x"));
    }

    @Test
    public void disposeAllInstancesDisposesEach() throws Exception
    {
        Procthreedata first = new Procthreedata();
        Procthreedata second = new Procthreedata();
        Procthreedata.disposeAllInstances();
        assertThrows(MWException.class, () -> first.processall("x"));
        assertThrows(MWException.class, () -> second.processall("x"));
    }

    @Test
    public void remoteCallsReachProcessall() throws Exception
    {
        // Makes the exported stub refer to localhost rather than to this machine's resolved host
        // name.
        System.setProperty("java.rmi.server.hostname", "localhost");
        ProcthreedataRemote remote = RemoteProxy.export(new Procthreedata(), ProcthreedataRemote.class);
        assertEquals("processall('a')", printed(() -> remote.processall("a")).trim());
        // Through the proxy, the MWException arrives wrapped in a RemoteException, whose message
        // includes the nested exception's text.
        RemoteException e = assertThrows(RemoteException.class, () -> remote.processall("a", "b", "c"));
        assertTrue(e.getMessage().contains("Too many input arguments."));
        remote.dispose();
    }
}
