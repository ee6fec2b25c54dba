package app.lanravo.scene.healthMilestone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.scene.healthMilestone.setUpAlarm.HealthAlarmSetUpFragment;
import app.selravo.standin.Backend;

import obfuscated.PageTypeKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J76: the health milestone screen as the rewards page's launcher opens it (alarm flow, no alarm set yet) shows
 * the alarm set-up page.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthMilestoneBaseActivityTest {
    @Test
    public void alarmFlowWithoutAnAlarmOpensTheSetUpPage() {
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, HealthMilestoneBaseActivity.class)
                .putExtra("is_active", false)
                .putExtra("alarm_set_time", "")
                .putExtra("health_alarm_page_type", PageTypeKeys.ALARM_FLOW);
        ActivityController<HealthMilestoneBaseActivity> controller = Robolectric.buildActivity(HealthMilestoneBaseActivity.class, intent).setup();
        HealthMilestoneBaseActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("HealthAlarmSetUpFragment");
        assertNotNull(shown);
        assertTrue(shown instanceof HealthAlarmSetUpFragment);
        assertTrue(shown.isVisible());
        controller.close();
    }
}
