/*
 * Robolectric test of the daily notification chain. A local notification entry is added to the
 * backend's state, JobAlarmReceiver is fired by hand, and the pending job is checked to target
 * JobNotificationDataService. The service is then built and fetchLocalNotifications is called
 * directly. The test polls the AlarmManager shadow until an alarm carries notificationId 77, then
 * delivers that alarm's saved intent to DailyNotificationReceiver and checks the posted
 * notification.
 */
package app.lanravo.revamp.services.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.receiver.DailyNotificationReceiver;
import app.lanravo.revamp.receiver.JobAlarmReceiver;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The daily alarm's JobAlarmReceiver queues JobNotificationDataService; the service fetches today's local
 * notifications from the backend and arms one alarm each to DailyNotificationReceiver, which shows the cached
 * notification under its id (here a profile notification opening Home).
 */
@RunWith(RobolectricTestRunner.class)
public class JobNotificationDataServiceTest {
    @Test
    @SuppressWarnings("unchecked")
    public void todaysNotificationIsArmedAndShown() throws Exception {
        Backend backend = Device.start("501");
        Application app = ApplicationProvider.getApplicationContext();
        AppPreference.putPreference(app, "KEY_IS_LOGGEDIN", Boolean.TRUE);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("notificationId", "77");
        entry.put("isSilent", 0);
        entry.put("SCREENTYPE", "PROFILE");
        entry.put("TARGETID", "u9");
        // Today's date plus 23:59:00 puts the entry on the day the test runs, at a time still
        // ahead of the clock for almost all of that day.
        entry.put("showTimestamp", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + " 23:59:00");
        entry.put("title", "Asha followed you");
        entry.put("message", "See her profile");
        ((List<Object>) backend.state.get("localNotifications")).add(entry);

        new JobAlarmReceiver().onReceive(app, new Intent("com.intent.action.JOBALARM"));
        // 3000 is the job id looked up. getPendingJob returns null for an id that was never
        // scheduled, and the next line would then fail.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(3000);
        assertEquals(JobNotificationDataService.class.getName(), job.getService().getClassName());

        JobNotificationDataService service = Robolectric.buildService(JobNotificationDataService.class).create().get();
        // fetchLocalNotifications completes asynchronously, so the alarms are awaited by polling
        // rather than asserted at once.
        service.fetchLocalNotifications();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // A one-element array lets the lambda store the match, since captured locals must be
        // effectively final.
        Intent[] today = {null};
        Device.waitUntil(() -> {
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                Intent each = shadowOf(alarm.operation).getSavedIntent();
                if ("77".equals(each.getStringExtra("notificationId"))) today[0] = each;
            }
            return today[0] != null;
        }, 10_000);
        Intent fired = today[0];
        assertNotNull("no alarm for today's notification", fired);
        assertEquals(DailyNotificationReceiver.class.getName(), fired.getComponent().getClassName());

        new DailyNotificationReceiver().onReceive(app, fired);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The string notificationId "77" from the entry is expected as the integer notification id
        // 77 under which the receiver posts.
        Notification shown = shadowOf(manager).getNotification(77);
        assertNotNull(shown);
        assertEquals("Asha followed you", shadowOf(shown).getContentTitle().toString());
    }
}
