package app.lanravo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.deeplink.DeepLinkHandler;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.lanravo.testing.Device;
import app.selravo.handshake.app.model.Handshake;
import app.selravo.standin.Backend;

import obfuscated.DeviceInfo4;
import obfuscated.HandshakeConfig;
import obfuscated.PrefetchManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

/**
 * With the creation SDK on and the camera holding screen asked for (handshake), the home shell's create button
 * opens the creation-module gate while Play does not list the module; the gate asks Play Core to install it. The
 * module's classes are in this build, so once Play lists it (as bundletool's fused-module metadata says) the install
 * answers "installed" and the gate hides its progress and goes on to capture.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraStartActivityTest {
    private static final String CAPTURE = "com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureActivity";

    @Test
    public void createButtonGoesThroughTheGateToCapture() throws Exception {
        // creation-module gate
        Device.start("u29");
        DeviceInfo4.setLoginType("googleplus");
        PrefetchManager.INSTANCE.setPrefetchState(PrefetchManager.PREFETCH_INIT);
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<HomeGenericActivity> homeScreen = Robolectric.buildActivity(HomeGenericActivity.class,
                new Intent(app, HomeGenericActivity.class)).create().start().resume();
        HomeGenericActivity home = homeScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The handshake (after home's own start) turns the creation SDK on and asks for the camera holding screen.
        HandshakeConfig.handshake = Backend.GSON.fromJson(
                "{\"data\":{\"editorConfig\":{\"supportedEditor\":4},\"featureConfig\":{\"openCameraScreen\":true}}}", Handshake.class);
        WatchContainerFragment feed = (WatchContainerFragment) home.getFragmentNavigator().getCurrentFragment();
        feed.binding.executePendingBindings();
        feed.binding.creationButton.performClick();
        Intent gate = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraStartActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("camera_icon_click", gate.getStringExtra("source"));

        // Play installs the module: the package now lists it (bundletool writes this metadata for fused modules).
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putString("com.android.dynamic.apk.fused.modules", "base,meishesdk");
        ActivityController<CameraStartActivity> gateScreen = Robolectric.buildActivity(CameraStartActivity.class, gate).setup();
        CameraStartActivity screen = gateScreen.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PrefetchManager.MASTER_INSTALLED, PrefetchManager.INSTANCE.getPrefetchState());
        assertEquals(View.GONE, screen.getBinding().downloadProgressPercent.getVisibility());
        Intent next = shadowOf(screen).getNextStartedActivity();
        boolean captureBuilt;
        try {
            Class.forName(CAPTURE);
            captureBuilt = true;
        } catch (ClassNotFoundException e) {
            captureBuilt = false;
        }
        if (captureBuilt) {
            assertEquals(CAPTURE, next.getComponent().getClassName());
            assertTrue(screen.isFinishing());
        } else {
            // The capture screen is still on the list of files left out: the gate's class lookup is its last
            // step, and it reports the missing screen as it reports any failure there.
            assertEquals("Something went wrong please try again", ShadowToast.getTextOfLatestToast());
        }
        gateScreen.close();
        homeScreen.close();
    }

    @Test
    public void theGateOpenedAgainAfterTheInstallGoesToCapture() throws Exception {
        // The gate installs the module once; opened again later (a campaign link), it goes on to capture
        Device.start("u29");
        Application app = ApplicationProvider.getApplicationContext();
        PrefetchManager.INSTANCE.setPrefetchState(PrefetchManager.PREFETCH_INIT);
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putString("com.android.dynamic.apk.fused.modules", "base,meishesdk");
        Intent gate = new Intent(app, CameraStartActivity.class).putExtra("source", "deeplink");
        ActivityController<CameraStartActivity> first = Robolectric.buildActivity(CameraStartActivity.class, gate).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PrefetchManager.MASTER_INSTALLED, PrefetchManager.INSTANCE.getPrefetchState());
        first.close();

        ActivityController<CameraStartActivity> again = Robolectric.buildActivity(CameraStartActivity.class, gate).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(again.get()).getNextStartedActivity();
        assertEquals(CAPTURE, next.getComponent().getClassName());
        assertTrue(again.get().isFinishing());
        again.close();
    }

    @Test
    public void theCreateLinkOpensCreation() throws Exception {
        // From the link selravo://CREATE (the deep-link handler to home, the in-app router's CREATE route)
        Device.start("u29");
        DeviceInfo4.setLoginType("googleplus");
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(DeepLinkHandler.class, new Intent(Intent.ACTION_VIEW, Uri.parse("selravo://CREATE"))).setup();
        Device.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5_000);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals("CREATE", link.getStringExtra("DEEP_LINKING_TYPE"));
        // The handshake has the creation SDK on.
        HandshakeConfig.handshake = Backend.GSON.fromJson("{\"data\":{\"editorConfig\":{\"supportedEditor\":4}}}", Handshake.class);
        ActivityController<HomeGenericActivity> homeScreen = Robolectric.buildActivity(HomeGenericActivity.class, link).setup();
        Intent next = shadowOf(homeScreen.get()).getNextStartedActivity();
        assertEquals(CAPTURE, next.getComponent().getClassName());
        homeScreen.close();
    }
}
