package app.lanravo.testing;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host setting, not app code: Retrofit 2.9 picks its Android platform (callbacks of {@code Call.enqueue} on the main
 * looper, as on a phone) only when {@code java.vm.name} is "Dalvik". Robolectric runs on the JVM, where Retrofit would
 * hand callbacks to OkHttp's threads. Robolectric creates this plugin in each sandbox (the sandbox's class loader
 * reads META-INF/services) before the application: it initializes the sandbox's {@code retrofit2.Platform} while
 * {@code java.vm.name} reads "Dalvik" and restores the JVM's name at once, so OkHttp (initialized before, on the JVM
 * name), Guava and the rest still see the JVM. Applies to the tests and to the start command (StartApp).
 */
public final class AndroidRuntimeForRetrofit implements TestEnvironmentLifecyclePlugin {
    private static boolean done; // per sandbox: this class is loaded by each sandbox's class loader

    @Override
    public void onSetupApplicationState() {
        if (done) return;
        ClassLoader loader = AndroidRuntimeForRetrofit.class.getClassLoader();
        try {
            Class.forName("okhttp3.internal.platform.Platform", true, loader);
            String vmName = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, loader);
            } finally {
                System.setProperty("java.vm.name", vmName);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        done = true;
    }
}
