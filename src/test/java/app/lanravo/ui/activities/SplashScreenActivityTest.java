package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J108: the old splash counts the app open and asks the server for its config; a server that is down opens the status page. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void aServerThatIsDownOpensTheStatusPage() throws Exception {
        Backend backend = Device.start("u1");
        Map<String, Object> config = (Map<String, Object>) backend.state.get("serverConfig");
        config.put("server_online", false);
        config.put("online_in", "60");
        config.put("downtime_text", Map.of("title", "Back soon", "description", "Planned maintenance"));
        int opens = SPUtils.getAppOpenCount();

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SplashScreenActivity.class)).setup().get();
        assertEquals(opens + 1, SPUtils.getAppOpenCount());
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next != null && !ServerStatusActivity.class.getName().equals(next.getComponent().getClassName())) next = null;
        }
        assertEquals("Back soon", next.getStringExtra("title"));
        assertEquals("60", next.getStringExtra("online_in"));
        config.put("server_online", true);
    }
}
