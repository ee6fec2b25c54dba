/*
 * Opens ServerStatusActivity with the extras built by statusIntent and checks what it shows. One
 * test lets the main looper run past the countdown and expects GenericActivity to start while this
 * page finishes. The other sets the static HandshakeConfig.handshake to a downtime text, whose
 * title and message must replace the extras' texts. The @After step sets a fresh Handshake, so
 * that a test's handshake does not reach the next test.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.selravo.handshake.app.model.Handshake;
import com.google.gson.Gson;
import java.time.Duration;
import obfuscated.HandshakeConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The downtime page opened with the extras Utils.openServerStatus puts on its intent. */
@RunWith(RobolectricTestRunner.class)
public class ServerStatusActivityTest {
    /**
     * onlineIn is the countdown in seconds; offline_till is passed empty, so the countdown rests
     * on online_in.
     */
    private static Intent statusIntent(String onlineIn) {
        return new Intent(ApplicationProvider.getApplicationContext(), ServerStatusActivity.class)
                .putExtra("title", "Down for a while").putExtra("description", "We are updating")
                .putExtra("offline_till", "").putExtra("online_in", onlineIn);
    }

    @After
    public void resetHandshake() {
        // The handshake is a static field, shared across tests, so a new default one is set after
        // each.
        HandshakeConfig.handshake = new Handshake();
    }

    @Test
    public void showsTheTextsAndCountsDownThenRestartsTheApp() {
        ActivityController<ServerStatusActivity> controller = Robolectric.buildActivity(ServerStatusActivity.class, statusIntent("90")).setup();
        ServerStatusActivity activity = controller.get();
        assertEquals("Down for a while", ((TextView) activity.findViewById(R.id.downtimeTitle)).getText().toString());
        assertEquals("We are updating", ((TextView) activity.findViewById(R.id.downtimeDescription)).getText().toString());
        // 90 seconds shows as one minute and some seconds, so only the "00:01:" prefix is fixed.
        assertTrue(activity.countDownView.getText().toString().startsWith("00:01:"));

        // Advancing 91 seconds goes one second past the 90-second countdown, so its end has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.lanravo.revamp.activity.GenericActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.close();
    }

    @Test
    public void handshakeDowntimeTextWinsOverTheExtras() {
        // The handshake marks the server offline and carries its own title and message.
        HandshakeConfig.handshake = new Gson().fromJson(
                "{\"data\":{\"serverHealthCheck\":{\"online\":false,\"downtimeText\":{\"title\":\"Back soon\",\"message\":\"Planned maintenance\"}}}}",
                Handshake.class);
        ActivityController<ServerStatusActivity> controller = Robolectric.buildActivity(ServerStatusActivity.class, statusIntent("5")).setup();
        ServerStatusActivity activity = controller.get();
        // The handshake's title shows, not "Down for a while" from the extras.
        assertEquals("Back soon", activity.downtimeTitle.getText().toString());
        assertEquals("Planned maintenance", activity.downtimeDescription.getText().toString());
        controller.close();
    }
}
