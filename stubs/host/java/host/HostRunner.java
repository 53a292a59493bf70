package host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

import localserver.LocalServer;

/**
 * Robolectric, playing the device and the host: before any Application is made it registers the
 * device's key store stand-in and, unless app.server.url already points somewhere, starts the local
 * replacement of the web server on a free port and points the app at it.
 */
public class HostRunner extends RobolectricTestRunner {

    private static LocalServer server;

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        AndroidKeyStoreStandIn.install();
        startServer();
    }

    /**
     * As a device does, the manifest's content providers start before Application.onCreate
     * (WorkManager's and Firebase's initialisers live there); Robolectric leaves them out unless
     * asked.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // On a device Retrofit hands its callbacks to the main thread; it knows a device by the VM's name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, bootstrappedMethod.getDeclaringClass().getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** The app's calls still under way end in the test that made them, not in the next one's app. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("host.Device").getMethod("quiet").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    /**
     * The server's classes are shared with the tests' sandbox rather than loaded again in it, so
     * that tests reach the one server this JVM runs.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("localserver.").build();
    }

    /** The local server this run started (null when app.server.url pointed elsewhere). */
    public static LocalServer server() {
        return (LocalServer) System.getProperties().get("localserver.instance");
    }

    public static synchronized LocalServer startServer() {
        if (server == null && System.getProperty("app.server.url") == null) {
            try {
                server = new LocalServer(0);
                server.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server.url", server.url());
            System.getProperties().put("localserver.instance", server);
        }
        return server;
    }
}
