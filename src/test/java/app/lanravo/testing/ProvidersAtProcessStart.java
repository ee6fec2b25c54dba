package app.lanravo.testing;

import android.provider.Settings;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * Host setting, not app code: on a device the process creates the manifest's content providers (the androidx.startup
 * provider that initialises Firebase, Facebook, ProcessLifecycleOwner, WorkManager; FileProvider; Picasso's) after
 * attaching the Application and before {@code Application.onCreate}. Robolectric 4.18.1 can do the same
 * ({@code AndroidTestEnvironment.installContentProviders}: every provider of the package, by initOrder, attached to the
 * Application and registered) but leaves it off and creates a provider only on first use, after onCreate, so the
 * start coroutine that Selravo.onCreate launches (AppInitializer) met an uninitialised Firebase. Robolectric creates
 * this plugin in each sandbox with the sandbox's injector and calls it before it builds the Application: it turns the
 * provider step on for the sandbox's test environment. It also gives the device its Android ID, which a phone has before
 * the app's process starts and Robolectric's settings lack. Applies to the tests and to the start command (StartApp).
 */
public final class ProvidersAtProcessStart implements TestEnvironmentLifecyclePlugin {
    private final Injector injector;

    public ProvidersAtProcessStart(Injector injector) {
        this.injector = injector;
    }

    @Override
    public void onSetupApplicationState() {
        TestEnvironment environment = injector.getInstance(TestEnvironment.class);
        ((AndroidTestEnvironment) environment).setInstallContentProviders(true);
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e1a7f00c0ffee01");
    }
}
