/*
 * Opens RewardsWebViewActivity as the rewards page test does and takes the RewardsWebViewFragment
 * held in R.id.container. It then calls WebAppBridge.openHealthMilestone directly, as the page's
 * script would. After idling the main looper, it reads the next started Intent. It checks that the
 * Intent targets HealthMilestoneBaseActivity with the active flag and time given to the call and
 * the alarm-flow page type.
 */
package app.lanravo.scene.rewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.scene.healthMilestone.HealthMilestoneBaseActivity;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.selravo.R;
import app.selravo.standin.Backend;

import obfuscated.HandshakeConfig;
import obfuscated.WebAppBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The rewards web app's bridge ("Android") hands the page's health-milestone call to the app: for a
 * signed-in member the health milestone screen opens in the alarm flow with the page's active flag and alarm time.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsWebViewFragmentTest {
    @Test
    public void pageOpensTheHealthMilestone() {
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        AppPreference.putPreference(app, "KEY_USER_ID", "501");
        Intent intent = RewardsWebViewActivity.buildIntent(app, HandshakeConfig.settings.getRewardsHomeUrl(), true, "home", null);
        ActivityController<RewardsWebViewActivity> controller = Robolectric.buildActivity(RewardsWebViewActivity.class, intent).setup();
        RewardsWebViewActivity activity = controller.get();
        // The cast expects the container to hold the web fragment right after setup.
        RewardsWebViewFragment page = (RewardsWebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // The bridge is built here and called directly, so no JavaScript has to run.
        new WebAppBridge(app, page).openHealthMilestone(true, "07:30");
        // Runs anything the bridge posted to the main thread before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HealthMilestoneBaseActivity.class.getName(), next.getComponent().getClassName());
        // The default is false, so true can only come from the extra.
        assertEquals(true, next.getBooleanExtra("is_active", false));
        assertEquals("07:30", next.getStringExtra("alarm_set_time"));
        assertEquals("alarm_flow", next.getStringExtra("health_alarm_page_type"));
        controller.close();
    }
}
