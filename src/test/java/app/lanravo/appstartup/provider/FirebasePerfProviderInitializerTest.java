/*
 * Checks under Robolectric that the startup library marks FirebasePerfProviderInitializer as
 * eagerly run and that its component is a FirebasePerfProvider.
 */
package app.lanravo.appstartup.provider;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.perf.provider.FirebasePerfProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebasePerfProviderInitializerTest {
    @Test
    public void appStartRunsThePerfInitializer() {
        // The manifest's InitializationProvider runs the Firebase Performance initializer at app start
        Context app = ApplicationProvider.getApplicationContext();
        AppInitializer initializer = AppInitializer.getInstance(app);
        assertTrue(initializer.isEagerlyInitialized(FirebasePerfProviderInitializer.class));
        // initializeComponent hands back the result already made at app start if there is one,
        // otherwise runs the initializer; either way it must be the provider.
        assertTrue(initializer.initializeComponent(FirebasePerfProviderInitializer.class) instanceof FirebasePerfProvider);
    }
}
