/*
 * Robolectric tests for reminder alarms. A Handshake is built from JSON with Gson and passed to
 * DefaultHandshakeListener, and the scheduled alarms are then read back from the AlarmManager
 * shadow. Only alarms whose saved PendingIntent targets ReminderNotificationReceiver are counted,
 * so other alarms the app arms do not disturb the checks. The first test also delivers the saved
 * intent to a new receiver by hand and reads the posted notification back by the id the intent
 * carries.
 */
package app.lanravo.revamp.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.selravo.handshake.app.model.Handshake;
import app.selravo.standin.Backend;

import com.google.gson.Gson;

import obfuscated.DefaultHandshakeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A handshake's reminder is armed as an alarm (the app graph's handshake listener); when it fires,
 * ReminderNotificationReceiver posts the built reminder under its id.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationReceiverTest {
    @Test
    public void handshakeReminderIsShownWhenItsAlarmFires() {
        Backend.start();
        Context context = ApplicationProvider.getApplicationContext();
        // One reminder due 60000 ms (one minute) after the handshake, with title and content under
        // their default keys; the posted notification must show those texts.
        Handshake handshake = new Gson().fromJson("{\"data\":{\"reminderNotifications\":[{\"delayInMillis\":60000,"
                + "\"title\":{\"default\":\"Finish your profile\"},\"content\":{\"default\":\"Add a photo\"}}]}}", Handshake.class);
        new DefaultHandshakeListener().onHandshake(handshake);

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // The loop keeps the last alarm that matches the receiver class, and the null check below
        // fails the test if none does.
        for (ShadowAlarmManager.ScheduledAlarm each : shadowOf(alarms).getScheduledAlarms()) {
            Intent fired = shadowOf(each.operation).getSavedIntent();
            if (ReminderNotificationReceiver.class.getName().equals(fired.getComponent().getClassName())) alarm = each;
        }
        assertNotNull("no reminder alarm", alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // Calling onReceive directly with the saved intent replays what the alarm would deliver,
        // without advancing the clock.
        new ReminderNotificationReceiver().onReceive(context, fired);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id comes from the NOTIFICATION_BUNDLE_ID extra. -1 is only the default for a missing
        // extra, and would make the lookup return null.
        Notification shown = shadowOf(manager).getNotification(fired.getIntExtra("NOTIFICATION_BUNDLE_ID", -1));
        assertNotNull(shown);
        assertEquals("Finish your profile", shadowOf(shown).getContentTitle().toString());
        assertEquals("Add a photo", shadowOf(shown).getContentText().toString());
    }

    @Test
    public void everyReminderOfAHandshakeIsArmed() {
        Backend.start();
        Context context = ApplicationProvider.getApplicationContext();
        // Two reminders at 60000 and 120000 ms must give two separate alarms. If both used an
        // equal PendingIntent, the second would replace the first and the count would be 1.
        Handshake handshake = new Gson().fromJson("{\"data\":{\"reminderNotifications\":["
                + "{\"delayInMillis\":60000,\"title\":{\"default\":\"One\"},\"content\":{\"default\":\"a\"}},"
                + "{\"delayInMillis\":120000,\"title\":{\"default\":\"Two\"},\"content\":{\"default\":\"b\"}}]}}", Handshake.class);
        new DefaultHandshakeListener().onHandshake(handshake);

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int reminders = 0;
        for (ShadowAlarmManager.ScheduledAlarm each : shadowOf(alarms).getScheduledAlarms()) {
            Intent fired = shadowOf(each.operation).getSavedIntent();
            if (ReminderNotificationReceiver.class.getName().equals(fired.getComponent().getClassName())) reminders++;
        }
        assertEquals(2, reminders);
    }
}
