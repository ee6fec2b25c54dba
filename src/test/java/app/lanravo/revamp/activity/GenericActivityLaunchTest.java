package app.lanravo.revamp.activity;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.selravo.standin.Backend;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscated.PrefsUtil;
import obfuscated.SharedPreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher intent the system sends (MAIN/LAUNCHER from the manifest). A returning signed-in user
 * (not a guest, no onboarding step mandatory, open count above 0 so the static splash shows) goes from the
 * splash straight to the home shell; on a first run the launcher signs in as a guest (onboarding handshake, then
 * guest login, both from the backend stand-in) and opens onboarding, with no error toast from its deferred-link
 * request (no link came with the install); when the backend answers that first guest login
 * with an error, the splash shows Retry, and Retry signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class GenericActivityLaunchTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        Device.onWifiWithoutPlayServices();
        Backend.start();
    }

    private Intent launch() throws InterruptedException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity", launcher);
        assertEquals(GenericActivity.class.getName(), launcher.getComponent().getClassName());
        // A splash of an earlier test can still resume onboarding through the application context; that start is
        // not this launch's route.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Robolectric.buildActivity(GenericActivity.class, launcher).setup();
        return nextRoute();
    }

    private Intent nextRoute() throws InterruptedException {
        // The handshakes and the guest login answer on background threads. The splash's route is its first start:
        // Robolectric hands out the latest first. A refresh, of this splash or of an earlier test's, may resume
        // onboarding at any time (Navigator.resumeOnboarding, without the is_first_run extra of a route): not a route.
        Intent[] route = new Intent[1];
        Device.waitUntil(() -> {
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                boolean resume = started.getComponent().getClassName().equals(app.selravo.onboarding.OnBoardingBaseActivity.class.getName())
                        && !started.hasExtra("is_first_run");
                if (!resume) route[0] = started;
            }
            return route[0] != null;
        }, 5_000);
        assertNotNull("the splash routed nowhere", route[0]);
        return route[0];
    }

    @Test
    public void signedInUserGoesFromSplashToHome() throws InterruptedException {
        PrefsUtil.putValue(app, "KEY_IS_LOGGEDIN", true, true);
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "googleplus", true);
        PrefsUtil.putValue(app, "KEY_USER_ID", "4242", true);
        PrefsUtil.putValue(app, "KEY_LOGIN_COUNT", 2, true);
        PrefsUtil.putValue(app, "KEY_APP_OPEN_COUNT", 3, true);
        Intent next = launch();
        assertEquals(HomeGenericActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("FCM_NOTIFICATION_TYPE"));
    }

    @Test
    public void firstRunSignsInAsGuestAndOpensOnboarding() throws InterruptedException {
        PrefsUtil.putValue(app, "KEY_APP_OPEN_COUNT", 3, true);
        Backend backend = Backend.start();
        int linkRequests = backend.callsTo("/expresso/getDeeplinkData/").size();
        Intent next = launch();
        assertEquals(app.selravo.onboarding.OnBoardingBaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("is_first_run", false));
        assertEquals("guest", new SharedPreferenceHelper(app).getString("KEY_LOGIN_MODE", ""));
        // The deferred-link request of an install that came without a link is answered with no screen: no error toast.
        assertTrue(Device.waitUntil(() -> backend.callsTo("/expresso/getDeeplinkData/").size() > linkRequests, 5_000));
        assertEquals("", backend.callsTo("/expresso/getDeeplinkData/").get(linkRequests).request.param("url"));
        assertFalse(Device.waitUntil(() -> ShadowToast.showedToast(app.getString(R.string.something_went_wrong)), 2_000));
    }

    @Test
    public void returningGuestGoesFromSplashToHome() throws InterruptedException {
        PrefsUtil.putValue(app, "KEY_APP_OPEN_COUNT", 3, true);
        app.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).edit().putBoolean("first_run", false).commit();
        Intent next = launch();
        assertEquals(HomeGenericActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("guest", new SharedPreferenceHelper(app).getString("KEY_LOGIN_MODE", ""));
    }

    @Test
    public void aFailedFirstGuestLoginShowsRetryAndRetrySignsIn() throws InterruptedException {
        PrefsUtil.putValue(app, "KEY_APP_OPEN_COUNT", 3, true);
        Backend backend = Backend.start();
        Backend.Handler guestLogin = backend.find("POST", "go-users.example", "/expresso/guestUserLogin.php");
        AtomicBoolean answered = new AtomicBoolean();
        backend.route("POST", "*", "/expresso/guestUserLogin.php", req -> answered.getAndSet(true)
                ? guestLogin.handle(req) : Backend.Response.json(500, Map.of("status", "failure", "message", "server error")));
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        GenericActivity splash = Robolectric.buildActivity(GenericActivity.class, launcher).setup().get();
        View retry = splash.findViewById(R.id.button_retry);
        assertTrue("no Retry after the failed guest login", Device.waitUntil(() -> Device.hasSize(retry), 5_000));

        Device.tap(retry);
        assertEquals(app.selravo.onboarding.OnBoardingBaseActivity.class.getName(), nextRoute().getComponent().getClassName());
        assertEquals("guest", new SharedPreferenceHelper(app).getString("KEY_LOGIN_MODE", ""));
        // The splash's other answers (full handshake, link details, activity report) write through the application
        // context: they come in here, and not in the next test's application.
        Device.waitUntil(() -> shadowOf(app).getNextStartedActivity() != null, 5_000);
    }
}
