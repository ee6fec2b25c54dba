package app.selravo.login.features.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.testing.Device;
import app.selravo.handshake.onboarding.OnBoardingHandshake;
import app.selravo.handshake.onboarding.OnboardHandshakeHelper;
import app.selravo.standin.Backend;

import com.google.gson.Gson;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TrueSDK;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import obfuscated.Navigator;
import obfuscated.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The login entry as Navigator.openLanguageSelection opens it for a guest on a first run. The onboarding
 * handshake puts Truecaller first; the Truecaller user of the device signs in, the app posts the login to the
 * backend stand-in, and the returning user, whose language and gender the backend holds, goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private ActivityController<?> host, screen;

    @After
    public void tearDown() {
        TrueSDK.signedInProfile = null;
        OnboardHandshakeHelper.setOnBoardingHandshake(new OnBoardingHandshake());
        if (screen != null) screen.pause().stop().destroy();
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void truecallerUserLogsInAndGoesHome() throws InterruptedException {
        // language + social login entry
        Backend backend = Device.start("7901");
        Application app = ApplicationProvider.getApplicationContext();
        PrefsUtil.putValue(app, "KEY_IS_LOGGEDIN", true, true);
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "guest", true);
        OnboardHandshakeHelper.setOnBoardingHandshake(new Gson().fromJson(
                "{\"onBoardingProviderPriorityList\":[\"truecaller\"],"
                        + "\"onBoardingLoginAllowed\":{\"truecallerPhoneAuth\":true}}", OnBoardingHandshake.class));
        PackageInfo truecaller = new PackageInfo();
        truecaller.packageName = "com.truecaller";
        shadowOf(app.getPackageManager()).installPackage(truecaller);
        TrueProfile profile = new TrueProfile();
        profile.firstName = "Meera";
        profile.phoneNumber = "+919800079010";
        TrueSDK.signedInProfile = profile;
        // A returning user: the backend holds the language and gender she picked before.
        Map<String, Object> account = new ConcurrentHashMap<>(Map.of(
                "userId", "7910", "userHandle", "meera7910", "languageId", "3", "gender", "female"));
        ((Map<String, Map<String, Object>>) backend.state.get("accounts")).put("truecaller:+919800079010", account);
        int before = backend.callsTo("/expresso/login.php").size();

        host = Robolectric.buildActivity(Activity.class).setup();
        Navigator.openLanguageSelection((Activity) host.get(), true, true, false, false);
        ShadowActivity.IntentForResult opened = shadowOf((Activity) host.get()).getNextStartedActivityForResult();
        assertEquals(1401, opened.requestCode);
        // Robolectric logs a start for a result in both of its lists (started, and started for a result), and reads
        // the latest start first: taken off the started list too, the start of the language screen can't be read
        // below as the screen's own next start.
        assertEquals(LanguageActivity.class.getName(),
                shadowOf((Activity) host.get()).getNextStartedActivity().getComponent().getClassName());
        screen = Robolectric.buildActivity(LanguageActivity.class, opened.intent).setup();
        LanguageActivity activity = (LanguageActivity) screen.get();

        Device.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 5_000);
        assertEquals(before + 1, backend.callsTo("/expresso/login.php").size());
        Backend.Request login = backend.callsTo("/expresso/login.php").get(before).request;
        assertEquals("truecaller", login.param("provider"));
        assertEquals("+919800079010", login.param("uid"));
        assertEquals("7901", login.param("guestUserId"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeGenericActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7910", PrefsUtil.getValue(app, "KEY_USER_ID", ""));
        assertEquals("truecaller", PrefsUtil.getValue(app, "KEY_LOGIN_MODE", ""));
        assertTrue((Boolean) PrefsUtil.getValue(app, "KEY_IS_LOGGEDIN", false));
    }
}
