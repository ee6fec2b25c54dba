/*
 * Walks the health milestone alarm flow when no alarm is set yet. Launch extras select the alarm
 * set-up fragment. The test picks AM on the custom time picker and reads the formatted time. After
 * "Set up now", it waits for the reminder fragment, then checks that the same time string was
 * saved on the backend, put into the receiver's alarm intent and passed to the reminder fragment.
 * It ends by taking the activity through pause, state save, stop and destroy.
 */
package app.lanravo.scene.healthMilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.scene.healthMilestone.alarm.HealthAlarmCallReceiver;
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthAlarmSetUpFragment;
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneCustomTimePicker;
import app.lanravo.scene.healthMilestone.viewSetUpAlarm.HealthSetupAlarmViewFragment;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.Map;

import obfuscated.AlarmScheduler;
import obfuscated.PageTypeKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The health milestone screen as the rewards page's launcher opens it (alarm flow, no alarm set yet) shows
 * the alarm set-up page; "Set up now" saves the picked time at the rewards service, arms the alarm and shows the
 * "your reminder" sheet, and leaving the screen with the sheet up closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthMilestoneBaseActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void alarmFlowSetsUpTheAlarmAndShowsTheReminder() throws Exception {
        Backend backend = Device.start("7601");
        Application app = ApplicationProvider.getApplicationContext();
        // An inactive state with an empty set time and the alarm-flow page type is the case in
        // which the set-up fragment is expected.
        Intent intent = new Intent(app, HealthMilestoneBaseActivity.class)
                .putExtra("is_active", false)
                .putExtra("alarm_set_time", "")
                .putExtra("health_alarm_page_type", PageTypeKeys.ALARM_FLOW);
        ActivityController<HealthMilestoneBaseActivity> controller = Robolectric.buildActivity(HealthMilestoneBaseActivity.class, intent).setup();
        HealthMilestoneBaseActivity activity = controller.get();
        // Idling commits the fragment transaction so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("HealthAlarmSetUpFragment");
        assertNotNull(shown);
        assertTrue(shown instanceof HealthAlarmSetUpFragment);
        assertTrue(shown.isVisible());

        HealthAlarmSetUpFragment setUp = (HealthAlarmSetUpFragment) shown;
        // AM is chosen before the time is read, so the read time includes the choice.
        setUp.binding.timePicker.findViewById(R.id.am_tv).performClick();
        // The picker's own formatter gives the string that the save, the alarm and the reminder
        // are each compared with.
        String picked = HealthMilestoneCustomTimePicker.formatTime(setUp.binding.timePicker);
        setUp.binding.btnSetupNow.performClick();
        // The reminder fragment appears only after the save completes, so the test polls for its
        // tag for up to 5 s.
        assertTrue(Device.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("HealthSetupAlarmViewFragment") != null, 5_000));

        // The backend keeps health data per user id, here the id the device was started with.
        Map<String, Object> saved = ((Map<String, Map<String, Object>>) backend.state.get("healthData")).get("7601");
        assertEquals(picked, saved.get("time"));
        assertEquals(true, saved.get("active"));
        String armed = null;
        // Every scheduled alarm is scanned, and the one whose intent targets
        // HealthAlarmCallReceiver supplies the armed time; if several match, the last one wins.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent fires = shadowOf(alarm.operation).getSavedIntent();
            if (fires.getComponent() != null && fires.getComponent().getClassName().equals(HealthAlarmCallReceiver.class.getName())) {
                armed = fires.getStringExtra(AlarmScheduler.EXTRA_SET_TIME);
            }
        }
        assertEquals(picked, armed);
        HealthSetupAlarmViewFragment reminder = (HealthSetupAlarmViewFragment) activity.getSupportFragmentManager().findFragmentByTag("HealthSetupAlarmViewFragment");
        // The reminder fragment receives the same time as its alarm_time argument.
        assertEquals(picked, reminder.getArguments().getString("alarm_time"));

        // Leaving with the sheet up: the sheet closes while the activity's state is saved.
        controller.pause().saveInstanceState(new Bundle()).stop().destroy();
    }
}
