package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J89: a profile's followers, opened as a profile's followers count opens them (Fragment UserListFragment,
 * user_type "0", friendId): the list comes from expresso/people.php for that user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListFragmentTest {
    @Test
    @SuppressWarnings("unchecked")
    public void followersListShowsTheUsersFollowers() throws InterruptedException {
        // J89: followers list
        Backend backend = Device.start("u1");
        Map<String, Map<String, Object>> profiles = (Map<String, Map<String, Object>>) backend.state.get("profiles");
        profiles.put("u2", Map.of("name", "Ravi", "userName", "Ravi"));
        profiles.put("u3", Map.of("name", "Meera", "userName", "Meera"));
        ((Map<String, Set<String>>) backend.state.get("followers")).put("u9", Set.of("u2", "u3"));
        // The stand-in serves the whole test run: count from this test's own requests.
        int before = backend.callsTo("/expresso/people.php").size();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                .putExtra("user_type", "0").putExtra("friendId", "u9").putExtra("Fragment", "UserListFragment");
        ActivityController<GenericFullPageActivity> controller =
                Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup();
        GenericFullPageActivity host = controller.get();
        Device.waitUntil(() -> backend.callsTo("/expresso/people.php").size() != before, 10_000);
        Device.waitUntil(() -> {
            UserListFragment shown = (UserListFragment) host.currentFragment;
            return shown.binding.recyclerView.getAdapter() != null && shown.binding.recyclerView.getAdapter().getItemCount() >= 2;
        }, 10_000);
        UserListFragment list = (UserListFragment) host.currentFragment;
        assertEquals("u9", backend.callsTo("/expresso/people.php").get(before).request.param("friendId"));
        assertEquals("0", backend.callsTo("/expresso/people.php").get(before).request.param("flag"));
        assertEquals(list.getString(app.lanravo.R.string.followers), list.binding.collapsingToolbar.getTitle().toString());
        assertTrue(list.binding.recyclerView.getAdapter().getItemCount() >= 2);
        // The list's footer, whose binding asks for the next page, shows its spinner.
        assertTrue(Device.hasSize(list.adapter.footerProgress));
        controller.pause().stop().destroy();
    }
}
