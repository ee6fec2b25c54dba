/*
 * Parses a push bundle whose moeFeatures asks for auto-dismiss, posts a notification under id 77
 * itself, and has NotificationBuilder schedule the dismissal for that id. The scheduled alarm is
 * then fired by hand through its PendingIntent, and the main looper is idled so the resulting
 * broadcast runs and removes notification 77.
 */
package com.moengage.pushbase.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.repository.PayloadParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** A push that asks for auto-dismiss is taken off the tray when its alarm fires. */
// The builder alone: a plain Application, so that the app's own start (which arms its daily alarm) adds no alarm.
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class NotificationBuilderTest {

    @Test
    public void autoDismissAlarmCancelsTheNotification() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Bundle extras = new Bundle();
        extras.putString("gcm_title", "T");
        extras.putString("gcm_alert", "B");
        // autoDismiss is given in seconds; the alarm below is expected at the same value times
        // 1000 ms.
        extras.putString("moeFeatures", "{\"android\":{\"autoDismiss\":4102444800}}");
        NotificationPayload payload = new PayloadParser().parsePayload(extras);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The notification posted below names channel "c", so the channel is created first.
        manager.createNotificationChannel(new android.app.NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT));
        // The notification is posted directly under id 77, the same id handed to
        // NotificationBuilder, so its removal by that id can be checked.
        manager.notify(77, new Notification.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());

        new NotificationBuilder(context, payload, 77, new Intent()).scheduleAutoDismiss();

        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(4102444800L * 1000, alarm.getTriggerAtMs());
        alarm.operation.send();
        // send() only queues the broadcast; idling the main looper lets the receiver remove the
        // notification before the check.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(shadowOf(manager).getNotification(77));
    }
}
