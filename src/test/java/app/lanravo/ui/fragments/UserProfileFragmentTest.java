package app.lanravo.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.testing.Device;
import app.lanravo.ui.activities.FragmentPageActivity;
import app.selravo.standin.Backend;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J116: the old profile of another user, opened in the fragment page as the old feeds open it ("fragment_user_profile",
 * "userId"), shows the back button and asks the server for that user's profile as the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileFragmentTest {
    @Test
    @SuppressWarnings("unchecked")
    public void anotherUsersProfileAsksForThatUser() throws Exception {
        Backend backend = Device.start("u1");
        ((Map<String, Map<String, Object>>) backend.state.get("profiles")).put("u7", Map.of("userName", "Kavya", "userHandle", "kavya"));
        int before = backend.callsTo("/api/v2/geoNoteUserProfile").size();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FragmentPageActivity.class)
                .putExtra("fragment", "fragment_user_profile").putExtra("userId", "u7");
        ActivityController<FragmentPageActivity> controller = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup();
        UserProfileFragment profile = (UserProfileFragment) controller.get().currentFragment;
        View page = profile.getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.backImageView).getVisibility());
        assertTrue(Device.waitUntil(() -> page.findViewById(app.selravo.R.id.progressBarLL).getVisibility() == View.GONE, 10_000));
        Backend.Request sent = backend.callsTo("/api/v2/geoNoteUserProfile").get(before).request;
        assertEquals("u7", sent.param("userId"));
        assertEquals("u1", sent.param("viewerUserId"));
        controller.pause().stop().destroy();
    }
}
