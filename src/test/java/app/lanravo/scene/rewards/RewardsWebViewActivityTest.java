/*
 * Builds RewardsWebViewActivity from buildIntent with the rewards home URL from HandshakeConfig
 * and user 501 stored under KEY_USER_ID. It then reads, through Robolectric's shadow, the last URL
 * the activity's WebView was asked to load.
 */
package app.lanravo.scene.rewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.sharedpreference.AppPreference;
import app.selravo.R;
import app.selravo.standin.Backend;

import obfuscated.HandshakeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The full-screen rewards page, opened as Home's openRewardsMilestone opens it (the handshake's rewards home
 * URL), loads the rewards web app for the signed-in user, the URL's placeholders filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsWebViewActivityTest {
    @Test
    public void loadsTheRewardsHomeForTheUser() {
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        AppPreference.putPreference(app, "KEY_USER_ID", "501");
        String home = HandshakeConfig.settings.getRewardsHomeUrl();
        Intent intent = RewardsWebViewActivity.buildIntent(app, home, true, "home", null);
        ActivityController<RewardsWebViewActivity> controller = Robolectric.buildActivity(RewardsWebViewActivity.class, intent).setup();
        RewardsWebViewActivity activity = controller.get();
        // Idling runs loads posted to the main thread, so the last loaded URL is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = activity.findViewById(R.id.webView);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // Only the part up to and including '?' is compared, since the query carries filled-in
        // values; if home had no '?', indexOf gives -1 and the prefix is empty.
        assertEquals(true, loaded.startsWith(home.substring(0, home.indexOf('?') + 1)));
        // The user id stored above must appear in the loaded query.
        assertEquals(true, loaded.contains("userId=501"));
        controller.close();
    }
}
