/*
 * Each test starts the device as u1 and drives SplashScreenActivity through Robolectric's
 * ActivityController. One edits the Backend's serverConfig map before launch and watches the
 * intents the splash starts; the other lays the splash out on a tall screen and reads the video
 * view's layout width.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The old splash counts the app open and asks the server for its config; a server that is down opens the status page. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void aServerThatIsDownOpensTheStatusPage() throws Exception {
        Backend backend = Device.start("u1");
        // The config map is edited in place, so the flags set below are what the Backend answers
        // when the splash asks for its config.
        Map<String, Object> config = (Map<String, Object>) backend.state.get("serverConfig");
        config.put("server_online", false);
        config.put("online_in", "60");
        config.put("downtime_text", Map.of("title", "Back soon", "description", "Planned maintenance"));
        // Read before setup, so the assertion below shows that setup adds exactly one open.
        int opens = SPUtils.getAppOpenCount();

        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SplashScreenActivity.class)).setup();
        SplashScreenActivity splash = controller.get();
        assertEquals(opens + 1, SPUtils.getAppOpenCount());
        // A one-slot array lets the lambda keep the intent it finds. getNextStartedActivity pops
        // started intents one at a time, so any other screen started first is skipped and polling
        // goes on until the status page's intent appears.
        Intent[] started = {null};
        Device.waitUntil(() -> {
            Intent each = shadowOf(splash).getNextStartedActivity();
            if (each != null && ServerStatusActivity.class.getName().equals(each.getComponent().getClassName())) started[0] = each;
            return started[0] != null;
        }, 10_000);
        Intent next = started[0];
        assertEquals("Back soon", next.getStringExtra("title"));
        assertEquals("60", next.getStringExtra("online_in"));
        // Puts the online flag back in the config map before the activity is closed.
        config.put("server_online", true);
        controller.close();
    }

    /** On a screen at least twice as tall as wide, the splash video is sized from the height, at 9:16. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aTallScreenGivesTheSplashVideoANineBySixteenWidth() {
        Device.start("u1");
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        DisplayMetrics screen = new DisplayMetrics();
        controller.get().getWindowManager().getDefaultDisplay().getMetrics(screen);
        View video = controller.get().findViewById(R.id.splash_video);
        // The width is the window height plus 10, times 9/16, truncated. A height of 800 pixels
        // would give 810 × 9 / 16 = 455.625, so 455.
        assertEquals((int) ((screen.heightPixels + 10) * 9f / 16f), video.getLayoutParams().width);
        controller.close();
    }
}
