package app.lanravo.revamp.activity.one;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.testing.Device;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The lock-screen screen as a silent CALENDAR notification opens it (extra_minute = the notification's
 * target): it shows over the keyguard, keeps the screen on for that many seconds and then closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class GSBrowserActivityTest {
    @Test
    public void showsOverTheLockScreenForTheNotificationsSeconds() {
        // lock-screen screen
        Device.start("u1");
        Application app = ApplicationProvider.getApplicationContext();
        // The intent NotificationHelper builds for a silent CALENDAR notification (target "30"), which it starts
        // through TaskStackBuilder.startActivities (under Robolectric no started activity was seen on that path).
        Intent intent = new Intent(app, GSBrowserActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("extra_minute", "30").putExtra("NAME", "").putExtra("CLASSTYPE", "");
        ActivityController<GSBrowserActivity> controller = Robolectric.buildActivity(GSBrowserActivity.class, intent).create().start().resume();
        GSBrowserActivity screen = controller.get();
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertTrue(screen.wakeLock.isHeld());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
        controller.close();
    }
}
