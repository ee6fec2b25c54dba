/*
 * The test seeds two profiles and the follower set of u2 in the Backend's state, and opens
 * UsersListActivity with userId u1 and friendId u2. It then checks both the loaded userList and
 * the name text of each row the RecyclerView has laid out.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The old user list, opened for a user's followers, shows the followers the server has for that user, a row each. */
@RunWith(RobolectricTestRunner.class)
public class UsersListActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void listsTheFollowersOfTheUser() throws Exception {
        Backend backend = Device.start("u1");
        Map<String, Map<String, Object>> profiles = (Map<String, Map<String, Object>>) backend.state.get("profiles");
        profiles.put("u3", Map.of("userName", "Asha", "userHandle", "asha", "userAvatar", ""));
        profiles.put("u4", Map.of("userName", "Ravi", "userHandle", "ravi", "userAvatar", ""));
        ((Map<String, Set<String>>) backend.state.get("followers")).put("u2", new LinkedHashSet<>(List.of("u3", "u4")));

        // user_type "0" gives the "Followers" title, and the list is of friendId u2's followers,
        // not userId u1's.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UsersListActivity.class)
                .putExtra("user_type", "0").putExtra("userId", "u1").putExtra("friendId", "u2");
        ActivityController<UsersListActivity> controller = Robolectric.buildActivity(UsersListActivity.class, intent).setup();
        UsersListActivity list = controller.get();
        // The wait's result is not asserted; a list still empty after 10 seconds fails the size
        // check below instead.
        Device.waitUntil(() -> !list.userList.isEmpty(), 10_000);
        assertEquals("Followers", String.valueOf(list.collapsingToolbar.getTitle()));
        // A LinkedHashSet keeps insertion order, so u3 (Asha) comes back before u4 (Ravi).
        assertEquals(2, list.userList.size());
        assertEquals("Asha", list.userList.get(0).getUserName());
        assertEquals(list.userAdapter, list.recyclerView.getAdapter());
        // Each follower has its own row on the screen, under the app bar.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        // Only rows currently attached as children are read. A row with no name view, or with an
        // empty name, is skipped, so the list holds just the names shown.
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            TextView name = list.recyclerView.getChildAt(i).findViewById(R.id.userNameTextView);
            if (name != null && name.length() > 0) shown.add(name.getText().toString());
        }
        assertEquals(List.of("Asha", "Ravi"), shown);
        controller.close();
    }
}
