package app.lanravo.revamp.deeplink;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.selravo.standin.Backend;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscated.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An external selravo:// link (the manifest's VIEW filter) as the app's first open (the launcher never ran) signs
 * in as a guest with the device's id at the backend stand-in, then opens the home shell with the link's host as the
 * screen type and its path as the target.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {
    @Test
    public void firstOpenByLinkSignsInWithTheDeviceIdAndOpensHome() throws InterruptedException {
        Backend backend = Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("selravo://trail/12")).setPackage(app.getPackageName());
        assertEquals(DeepLinkHandler.class.getName(),
                app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Robolectric.buildActivity(DeepLinkHandler.class, view).setup();
        Device.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5_000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the link routed nowhere", next);
        assertEquals(HomeGenericActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRAIL", next.getStringExtra("DEEP_LINKING_TYPE"));
        assertEquals("12", next.getStringExtra("DEEP_LINKING_TARGET"));
        // The backend made the guest user for the device's Android ID; the app holds that user and its session.
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<?, ?> user = (Map<?, ?>) ((Map<?, ?>) backend.state.get("users")).get(androidId);
        assertNotNull("no guest user for the device's id", user);
        assertEquals(user.get("userId"), PrefsUtil.getValue(app, "KEY_USER_ID", ""));
        assertEquals(user.get("userId"), ((Map<?, ?>) backend.state.get("sessions")).get(Selravo.getInstance().getAuthToken()));
    }

    @Test
    public void aRefusedGuestLoginStillRoutesTheLink() throws InterruptedException {
        Backend backend = Backend.start();
        Backend.Handler guestLogin = backend.find("POST", "go-users.example", "/expresso/guestUserLogin.php");
        AtomicBoolean refused = new AtomicBoolean();
        backend.route("POST", "*", "/expresso/guestUserLogin.php", req -> refused.getAndSet(true)
                ? guestLogin.handle(req) : Backend.Response.json(500, Map.of("status", "failure")));
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(DeepLinkHandler.class, new Intent(Intent.ACTION_VIEW, Uri.parse("selravo://trail/12"))).setup();
        Device.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5_000);
        assertNotNull("the link routed nowhere", shadowOf(app).getNextStartedActivity());
    }
}
