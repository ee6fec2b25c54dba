/*
 * Gives the backend user u9's profile, two trails, two followers and one followed user, then opens
 * the profile page three times in the full-page host. The first opening checks the name, the
 * counts and the profile request, then taps Follow and waits until the backend's followers map
 * holds u1. The second opening reads Following, proving the follow was kept. The third, for an id
 * with no profile, checks the retry button and that the host stays open. Each opening waits on the
 * toolbar name, because the fields fill in after the reply.
 */
package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Another user's profile, opened in the full-page host as an avatar tap opens it (Fragment
 * UserProfilesCloneFragment, USER_ID): it loads the user from go-users.example and shows their name, their posts,
 * followers and following counts and a follow button for a user the viewer does not follow yet; a user it does not
 * know leaves the page open.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesCloneFragmentTest {
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheUserAndFollowsThem() throws InterruptedException {
        // other user's profile
        Backend backend = Device.start("u1");
        ((Map<String, Map<String, Object>>) backend.state.get("profiles")).put("u9",
                Map.of("userName", "Asha", "userHandle", "asha", "userTrailCount", 3));
        ((Map<String, List<Map<String, Object>>>) backend.state.get("userTrails")).put("u9", List.of(
                Map.of("trail", Map.of("id", "t91")), Map.of("trail", Map.of("id", "t92"))));
        // The follow tap adds u1 to this set, possibly from another thread than the test's, so a
        // concurrent set is used; Set.of could not be changed at all.
        Set<String> hers = ConcurrentHashMap.newKeySet();
        hers.addAll(List.of("u5", "u6"));
        ((Map<String, Set<String>>) backend.state.get("followers")).put("u9", hers);
        // followers maps a user to the users following them, so listing u9 among u5's followers
        // gives u9 a following count of 1.
        Set<String> followedByHer = ConcurrentHashMap.newKeySet();
        followedByHer.add("u9");
        ((Map<String, Set<String>>) backend.state.get("followers")).put("u5", followedByHer);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                .putExtra("Fragment", "UserProfilesCloneFragment").putExtra("USER_ID", "u9");
        ActivityController<GenericFullPageActivity> controller = Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup();
        GenericFullPageActivity host = controller.get();
        // Waits up to 2 s for the name; the result is left unchecked because the next lines assert
        // it.
        Device.waitUntil(() -> {
            UserProfilesCloneFragment shown = (UserProfilesCloneFragment) host.currentFragment;
            return shown != null && shown.binding != null && "@Asha".equals(shown.binding.toolbarLayout.usernameText.getText().toString());
        }, 2_000);
        UserProfilesCloneFragment page = (UserProfilesCloneFragment) host.currentFragment;
        assertEquals("@Asha", page.binding.toolbarLayout.usernameText.getText().toString());
        boolean asked = false;
        // Passes if any profile request carried u9; calls for other users are ignored.
        for (Backend.Call call : backend.callsTo("/api/v2/geoNoteUserProfile")) asked |= "u9".equals(call.request.param("userId"));
        assertTrue(asked);
        // Her counts, from the stand-in's state: two trails, two followers, following one.
        assertEquals("2", page.binding.profileContent.postsText.getText().toString());
        // u5 and u6 follow u9.
        assertEquals("2", page.binding.profileContent.followersText.getText().toString());
        assertEquals("1", page.binding.profileContent.followingText.getText().toString());
        assertEquals(page.getString(app.lanravo.R.string.follow), page.binding.profileContent.followButton.getText().toString());
        // The follow reaches the backend: the user's profile, opened again, shows it.
        Device.tap(page.binding.profileContent.followButton);
        Map<String, Set<String>> followers = (Map<String, Set<String>>) backend.state.get("followers");
        // The follow is confirmed on the backend: u1 must appear among u9's followers within 5 s;
        // getOrDefault covers u9 having no set yet.
        assertTrue(Device.waitUntil(() -> followers.getOrDefault("u9", Set.of()).contains("u1"), 5_000));
        // Closes the first host before a new one opens the same intent, so the profile is loaded
        // afresh.
        controller.close();
        ActivityController<GenericFullPageActivity> again = Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup();
        Device.waitUntil(() -> {
            UserProfilesCloneFragment shown = (UserProfilesCloneFragment) again.get().currentFragment;
            return shown != null && shown.binding != null && "@Asha".equals(shown.binding.toolbarLayout.usernameText.getText().toString());
        }, 2_000);
        UserProfilesCloneFragment reopened = (UserProfilesCloneFragment) again.get().currentFragment;
        // After the follow, the same profile's button reads Following.
        assertEquals(reopened.getString(app.lanravo.R.string.following), reopened.binding.profileContent.followButton.getText().toString());
        again.close();
        // A user the backend doesn't know (404) leaves the page open on its retry.
        ActivityController<GenericFullPageActivity> unknown = Robolectric.buildActivity(GenericFullPageActivity.class,
                new Intent(intent).putExtra("USER_ID", "u404")).setup();
        // The copied intent differs only in USER_ID; the profile request fails, and the test polls
        // up to 5 s for the retry button.
        assertTrue(Device.waitUntil(() -> ((UserProfilesCloneFragment) unknown.get().currentFragment).binding
                .noInternetLayout.retryButton.getVisibility() == View.VISIBLE, 5_000));
        assertFalse(unknown.get().isFinishing());
        unknown.close();
    }
}
