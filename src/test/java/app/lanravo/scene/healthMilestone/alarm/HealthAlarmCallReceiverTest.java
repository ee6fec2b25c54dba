/*
 * Robolectric checks of the health alarm. One test sends an alarm broadcast straight into
 * HealthAlarmCallReceiver.onReceive and inspects the notification it posts through the shadow
 * NotificationManager. The other schedules through AlarmScheduler, then checks that a broadcast
 * PendingIntent with request code 0 for the same receiver removes that alarm. Both tests read the
 * Intents held inside PendingIntents through Robolectric shadows instead of sending them, so no
 * receiver runs as a side effect of the assertions.
 */
package app.lanravo.scene.healthMilestone.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import obfuscated.AlarmScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class HealthAlarmCallReceiverTest {
    /**
     * Both tests use the application context, so the alarm and notification services they get are
     * Robolectric's shadowed ones.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /** The alarm broadcast shows notification 1001 with snooze and dismiss actions. */
    @Test
    public void alarmBroadcastShowsAlarmNotification() {
        Intent intent = new Intent(context, HealthAlarmCallReceiver.class);
        // The extra key has to match the one the receiver reads; its value comes back as the
        // notification's content text asserted below.
        intent.putExtra("health_alarm_set_time", "07:30");
        new HealthAlarmCallReceiver().onReceive(context, intent);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification returns null for an id that was never posted, which the next assertion
        // turns into a failure.
        Notification notification = shadowOf(manager).getNotification(1001);
        assertNotNull(notification);
        assertEquals("07:30", shadowOf(notification).getContentText().toString());
        assertEquals(2, notification.actions.length);
        // getSavedIntent exposes the Intent wrapped in the first action's PendingIntent, so its
        // action and target class can be checked without firing it.
        Intent snooze = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals("SNOOZE", snooze.getAction());
        assertEquals("app.lanravo.scene.healthMilestone.alarm.HealthNotificationReceiver", snooze.getComponent().getClassName());
    }

    /** The alarm is set with the request-code-0 intent that the logout paths cancel. */
    @Test
    public void scheduledAlarmIsCancelledByTheLogoutIntent() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Read before scheduling so the lower bound holds even if the clock moves during the call:
        // with a delay of 600000 ms the trigger must be at least ten minutes after this reading.
        long before = System.currentTimeMillis();
        AlarmScheduler.scheduleAlarm(context, "07:30", 600000L);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("07:30", fired.getStringExtra("health_alarm_set_time"));
        assertEquals(true, alarm.getTriggerAtMs() >= before + 600000L);

        Intent cancel = new Intent(context, HealthAlarmCallReceiver.class);
        // PendingIntents are matched on the Intent's component and request code, not its extras,
        // so this bare Intent with code 0 identifies the alarm set above even though it carries no
        // time.
        alarmManager.cancel(PendingIntent.getBroadcast(context, 0, cancel, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The app's own start may arm its daily alarm meanwhile: only the health alarm must be gone.
        for (ShadowAlarmManager.ScheduledAlarm left : shadowOf(alarmManager).getScheduledAlarms()) {
            // Only an alarm whose saved Intent targets HealthAlarmCallReceiver fails the check;
            // alarms for other receivers may remain.
            assertNotEquals(HealthAlarmCallReceiver.class.getName(),
                    shadowOf(left.operation).getSavedIntent().getComponent().getClassName());
        }
    }
}
