package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A PROFILE_UPDATE link opens home, whose router starts the profile editor; the editor fills its form from the
 * user's profile and "save" posts the edited name, bio and new handle to user/update, which changes the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void editorLoadsTheProfileAndSavesTheEdits() throws InterruptedException {
        // edit profile
        Backend backend = Device.start("u31");
        Map<String, Map<String, Object>> profiles = (Map<String, Map<String, Object>>) backend.state.get("profiles");
        Map<String, Object> mine = new ConcurrentHashMap<>(Map.of("userName", "Ravi", "userHandle", "ravi", "userAvatar", "",
                "userEmail", "ravi@mail.example", "externalHandles", List.of(),
                "userInfo", Map.of("bio", "hello", "currentlyIn", "Pune", "exploringNext", "Goa")));
        profiles.put("u31", mine);
        Application app = ApplicationProvider.getApplicationContext();
        // A device has an Android ID (the form sends it); Robolectric has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1a7f00c0ffee31");
        Intent home = new Intent(app, HomeGenericActivity.class)
                .putExtra("DEEP_LINKING_TYPE", "PROFILE_UPDATE").putExtra("DEEP_LINKING_TARGET", "");
        ActivityController<HomeGenericActivity> homeScreen = Robolectric.buildActivity(HomeGenericActivity.class, home).create().start().resume();
        // Idling runs the work home has posted, so the router has started its activities before
        // they are drained.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Home may start other activities first. The loop skips them, and leaves next null if none
        // of them is the editor.
        while (next != null && !EditProfileActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the link did not open the editor", next);

        // Building from the captured intent gives the editor the link's extras, as if the system
        // had started it.
        ActivityController<EditProfileActivity> editorScreen = Robolectric.buildActivity(EditProfileActivity.class, next).setup();
        EditProfileActivity editor = editorScreen.get();
        // The form fills only after the profile answer reaches the main looper, so the test waits
        // for it instead of reading at once.
        assertTrue("the form was not filled from the profile", Device.waitUntil(
                () -> "Ravi".equals(editor.mBinding.personalInfo.nameInput.getText().toString()), 5000));
        assertEquals("hello", editor.mBinding.personalInfo.bioInput.getText().toString());
        assertEquals("ravi@mail.example", editor.mBinding.emailHolder.editText.getText().toString());

        // Calls are counted before saving, so get(before) is the save's request.
        int before = backend.callsTo("/user/update").size();
        editor.mBinding.personalInfo.nameInput.setText("Ravi K");
        editor.mBinding.personalInfo.handleInput.setText("ravik");
        editor.mBinding.personalInfo.bioInput.setText("new bio");
        editor.mBinding.header.headerSaveButton.performClick();
        assertTrue(Device.waitUntil(() -> backend.callsTo("/user/update").size() > before, 5000));
        Backend.Request sent = backend.callsTo("/user/update").get(before).request;
        assertEquals("u31", sent.param("userId"));
        assertEquals("Ravi K", sent.param("userName"));
        assertEquals("ravik", sent.param("handleName"));
        assertEquals("new bio", sent.param("bio"));
        assertTrue(Device.waitUntil(() -> "ravik".equals(mine.get("userHandle")), 5000));
        // The editor is closed before home, ending both lifecycles.
        editorScreen.close();
        homeScreen.close();
    }
}
