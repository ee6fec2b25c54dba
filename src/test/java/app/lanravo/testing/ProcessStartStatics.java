package app.lanravo.testing;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host setting, not app code: each test is a new start of the app's process, yet Robolectric keeps the static fields
 * of library classes from one test to the next. LocalBroadcastManager's process-wide instance would keep the first
 * test's Application and every receiver that earlier tests' screens and services registered, and hand later tests'
 * broadcasts to them. Before each test's Application is built, the instance is dropped, as a new process has none.
 */
public final class ProcessStartStatics implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
