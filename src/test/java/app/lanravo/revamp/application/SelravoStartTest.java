package app.lanravo.revamp.application;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.receiver.DailyNotificationReceiver;
import app.selravo.standin.Backend;

import com.vanniktech.emoji.EmojiManager;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The process start as the manifest sets it up (android:name = Selravo). Application.onCreate's startup
 * tasks arm the daily local-notification alarm for 04:00 to DailyNotificationReceiver with the cached
 * "featured" notification. The manifest's providers are created before onCreate (as on a device), so the start
 * coroutine that onCreate launches (AppInitializer) finds Firebase initialised and runs to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class SelravoStartTest {
    @Test
    public void startArmsTheDailyAlarm() throws Exception {
        Backend.start();
        Selravo app = ApplicationProvider.getApplicationContext();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The startup tasks run on their own executor.
        Device.waitUntil(() -> shadowOf(alarms).peekNextScheduledAlarm() != null, 10_000);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull("no alarm was set", alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(DailyNotificationReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("com.intent.action.JOBALARM", fired.getAction());
        assertEquals("featured", fired.getStringExtra("notificationId"));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(4, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // The start coroutine's last steps: the emoji provider installed, then the notification channels created.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue("the start coroutine did not finish", Device.waitUntil(() -> {
            NotificationChannel daily = notifications.getNotificationChannel("app.lanravo");
            return daily != null && "Daily Notifications".contentEquals(daily.getName());
        }, 10_000));
        EmojiManager.getInstance().verifyInstalled();
    }
}
