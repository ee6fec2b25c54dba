package app.lanravo.mandir.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.mandir.broadcast.AlarmBroadcastReceiver;
import app.lanravo.testing.Device;

import com.fennevia.db.local.Prefs;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * J78: mandir's daily card. After a reboot the stored alarm time is armed again for its next occurrence; the alarm
 * opens the mandir screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MandirActivityTest {
    @Test
    public void theDailyAlarmIsReArmedAfterARebootAndOpensMandir() {
        // J78: mandir (devotional)
        Device.start("u78");
        Application app = ApplicationProvider.getApplicationContext();
        new Prefs(app).putString("alarm_time", "6:30");

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm each : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent target = shadowOf(each.operation).getSavedIntent();
            if (target.getComponent() != null && AlarmBroadcastReceiver.class.getName().equals(target.getComponent().getClassName())) alarm = each;
        }
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() <= 24L * 3600 * 1000);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();

        new AlarmBroadcastReceiver().onReceive(app, fired);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MandirActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("is_alarm", false));
    }
}
