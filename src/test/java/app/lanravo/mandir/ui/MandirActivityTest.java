package app.lanravo.mandir.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.mandir.broadcast.AlarmBroadcastReceiver;
import app.lanravo.R;
import app.lanravo.databinding.FragmentCalenderBinding;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;

import com.fennevia.db.local.Prefs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.android.controller.ActivityController;

/**
 * Mandir's daily card. After a reboot the stored alarm time is armed again for its next occurrence; the alarm
 * opens the mandir screen, which shows the day's calendar (a copy saved in the app's files replaces the bundled one).
 */
@RunWith(RobolectricTestRunner.class)
public class MandirActivityTest {
    @Test
    public void theDailyAlarmIsReArmedAfterARebootAndOpensMandir() {
        // mandir (devotional)
        Device.start("u78");
        Application app = ApplicationProvider.getApplicationContext();
        // The alarm time is stored as hour:minute text; the assertions below expect hour 6 and
        // minute 30 from it.
        new Prefs(app).putString("alarm_time", "6:30");

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // sendBroadcast only queues delivery on the paused main looper; idling runs the boot
        // receiver before the alarms are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Other alarms may be scheduled too, so the one whose pending intent targets
        // AlarmBroadcastReceiver is picked; if none matches, alarm stays null and the next lines
        // fail with a NullPointerException.
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm each : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent target = shadowOf(each.operation).getSavedIntent();
            if (target.getComponent() != null && AlarmBroadcastReceiver.class.getName().equals(target.getComponent().getClassName())) alarm = each;
        }
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // Next occurrence means later than now but within a day: at 07:00 it is tomorrow's 06:30,
        // 23.5 hours ahead; at 05:00 it is today's, 1.5 hours ahead.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() <= 24L * 3600 * 1000);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();

        // The receiver is run directly with the alarm's saved intent instead of waiting for the
        // alarm to fire; the screen it starts is read from the application's shadow.
        new AlarmBroadcastReceiver().onReceive(app, fired);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MandirActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("is_alarm", false));
        // It opens over the locked device with the calendar bundled with the app (no copy saved yet).
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        ActivityController<MandirActivity> controller = Robolectric.buildActivity(MandirActivity.class, opened).setup();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("calender") instanceof CalenderFragment);
        controller.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theCalendarShowsTheStoredDaysTimes() throws Exception {
        // mandir (devotional)
        Backend backend = Device.start("u78");
        Application app = ApplicationProvider.getApplicationContext();
        // The day is built in the JSON shape the screen parses, with keys kept in insertion order.
        Map<String, Object> day = new LinkedHashMap<>();
        day.put("success", 1);
        day.put("hindiMonth", "पौष");
        day.put("hindiDay", "एकादशी");
        day.put("shubhSamay", Arrays.asList("06:10 - 07:40", "12:05 - 12:50"));
        day.put("rahuKaal", Arrays.asList("13:30 - 15:00"));
        day.put("suggestion", Arrays.asList("मंत्र-ॐ नमः शिवाय"));
        day.put("rashifalUrl", Arrays.asList());
        day.put("alarmTimes", Arrays.asList("6:30"));
        // Written before the screen opens, so its load finds this copy instead of the bundled
        // calendar.
        Files.write(new File(app.getFilesDir(), "calender.json").toPath(), new Gson().toJson(day).getBytes(StandardCharsets.UTF_8));
        List<Map<String, Object>> events = (List<Map<String, Object>>) backend.state.get("mandirEvents");
        int before = events.size();

        // The alarm opens the screen over a locked device.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        ActivityController<MandirActivity> controller = Robolectric.buildActivity(MandirActivity.class, new Intent(app, MandirActivity.class)).setup();
        MandirActivity mandir = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        FlowLayout shubh = mandir.findViewById(R.id.fl_shubh_samay);
        // Two shubhSamay ranges give two rows in list order, so row 1 is the second range; the one
        // rahuKaal range gives one row.
        assertEquals(2, shubh.getChildCount());
        assertEquals("12:05 - 12:50", ((TextView) shubh.getChildAt(1)).getText().toString());
        assertEquals(1, ((FlowLayout) mandir.findViewById(R.id.fl_rahukaal)).getChildCount());
        FragmentCalenderBinding binding = ((CalenderFragment) mandir.getSupportFragmentManager().findFragmentByTag("calender")).binding;
        // The stored suggestion's hyphen after the label is shown as a spaced colon.
        assertEquals("मंत्र : ॐ नमः शिवाय", binding.suggestionsView.getText().toString());
        // The event reaches the backend asynchronously, so the test polls for up to two seconds
        // and reads the first entry after the old size.
        Device.waitUntil(() -> events.size() != before, 2_000);
        assertEquals("calendar_home", events.get(before).get("landing_page"));
        assertEquals("u78", events.get(before).get("user_id"));
        controller.close();
    }

    // A calendar copy that can't be read leaves the screen open with no times instead of crashing it.
    @Test
    public void anUnreadableCalendarShowsNoTimes() {
        Device.start("u78");
        Application app = ApplicationProvider.getApplicationContext();
        File copy = new File(app.getFilesDir(), "calender.json");
        // mkdirs puts a directory where the calendar file is looked for, so reading it fails; the
        // assertTrue also proves nothing stood there before.
        assertTrue(copy.mkdirs());
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        try {
            ActivityController<MandirActivity> controller = Robolectric.buildActivity(MandirActivity.class, new Intent(app, MandirActivity.class)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, ((FlowLayout) controller.get().findViewById(R.id.fl_shubh_samay)).getChildCount());
            controller.close();
        } finally {
            // The empty directory is removed even if an assertion fails.
            copy.delete();
        }
    }
}
