/*
 * Starts a Robolectric application, which installs the manifest's content providers, and asks
 * androidx.startup's AppInitializer whether the ThreeTen and Facebook initializers ran eagerly at
 * start rather than on first request.
 */
package com.qualerex.sdk.chat.startup;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.appstartup.provider.FacebookInitProviderInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest's InitializationProvider runs the app's initializers when the app starts. */
@RunWith(RobolectricTestRunner.class)
public class StartupInitializersTest {
    @Test
    public void appStartRunsTheInitializers() {
        Context app = ApplicationProvider.getApplicationContext();
        AppInitializer initializer = AppInitializer.getInstance(app);
        assertTrue(initializer.isEagerlyInitialized(ThreeTenInitializer.class));
        assertTrue(initializer.isEagerlyInitialized(FacebookInitProviderInitializer.class));
    }
}
