/*
 * Checks the user name screen, opened with the same intent the navigator sends before a comment. A
 * name of enough length is saved to the profile through the Backend and the screen finishes, while
 * a two-letter name leaves the continue button dimmed and sends nothing. setUp starts a Backend
 * and stores the user id in prefs before any screen opens. open builds, resumes and idles the
 * activity and keeps its controller, so closeScreen can destroy it after each test. savedName
 * polls the backend state because the save arrives asynchronously.
 */
package app.lanravo.revamp.activity;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import app.lanravo.R;
import app.selravo.standin.Backend;
import obfuscated.PrefsUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * The user name screen as Navigator.openUserNameScreen opens it, through to resumed and visible; a long enough
 * name goes to the profile, the flag that asks for it before a comment is cleared, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TrellerUserNameActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private Backend backend;
    private ActivityController<TrellerUserNameActivity> screen;

    @Before
    public void setUp() {
        backend = Backend.start();
        // The profile update is made for this id, which is why savedName looks under "4242".
        PrefsUtil.putValue(app, "KEY_USER_ID", "4242", true);
    }

    @After
    public void closeScreen() {
        // The controller is null when a test fails before open() builds a screen.
        if (screen != null) screen.close();
    }

    /** The intent Navigator.openUserNameScreen sends (before a comment): is_new_user false. */
    private TrellerUserNameActivity open() {
        Intent intent = new Intent(app, TrellerUserNameActivity.class).putExtra("is_new_user", false);
        screen = Robolectric.buildActivity(TrellerUserNameActivity.class, intent).setup();
        // Runs whatever the screen posted to the main thread during setup, before the test touches
        // its views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    @SuppressWarnings("unchecked")
    private String savedName() throws InterruptedException {
        // Polls for up to five seconds until the profile for user 4242 has a userName; the null
        // checks cover a state map that holds no profiles yet.
        Device.waitUntil(() -> {
            Map<String, Map<String, Object>> profiles = (Map<String, Map<String, Object>>) backend.state.get("profiles");
            Map<String, Object> profile = profiles == null ? null : profiles.get("4242");
            return profile != null && profile.get("userName") != null;
        }, 5_000);
        // The state is read again after the wait, so a timed-out wait yields null here instead of
        // throwing.
        Map<String, Map<String, Object>> profiles = (Map<String, Map<String, Object>>) backend.state.get("profiles");
        Map<String, Object> profile = profiles == null ? null : profiles.get("4242");
        return profile == null ? null : (String) profile.get("userName");
    }

    @Test
    public void aNameIsSavedToTheProfileAndTheScreenCloses() throws Exception {
        // The handshake's flag that sends a comment to this screen first.
        PrefsUtil.putValue(app, "treller_format", true, true);
        TrellerUserNameActivity activity = open();
        ((EditText) activity.findViewById(R.id.trellerName_textView)).setText("  Asha ");
        TextView proceed = activity.findViewById(R.id.continue_button);
        assertEquals(1.0f, proceed.getAlpha(), 0f);
        Device.tap(proceed);
        // Leading and trailing spaces are dropped before the name is saved, so the padded text
        // comes back trimmed.
        assertEquals("Asha", savedName());
        // The screen finishes after the save, so finishing is waited for separately, with a
        // shorter limit.
        Device.waitUntil(activity::isFinishing, 2_000);
        assertTrue(activity.isFinishing());
        // Once the name is saved, a comment is sent without asking for it again.
        assertEquals(false, PrefsUtil.getValue(app, "treller_format", true));
    }

    @Test
    public void aNameShorterThanTheMinimumIsNotTaken() {
        TrellerUserNameActivity activity = open();
        ((EditText) activity.findViewById(R.id.trellerName_textView)).setText("Al");
        TextView proceed = activity.findViewById(R.id.continue_button);
        // Two letters is below the minimum, so the button is drawn at half alpha, against 1.0 for
        // an accepted name.
        assertEquals(0.5f, proceed.getAlpha(), 0f);
        // Earlier updateProfile calls are counted so that the check below measures only this tap.
        int sent = backend.callsTo("/expresso/updateProfile.php").size();
        Device.tap(proceed);
        shadowOf(Looper.getMainLooper()).idle();
        // Equal counts after idling mean the tap sent no profile update.
        assertEquals(sent, backend.callsTo("/expresso/updateProfile.php").size());
        assertFalse(activity.isFinishing());
    }
}
