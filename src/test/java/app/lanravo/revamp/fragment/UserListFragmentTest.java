package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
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
import org.robolectric.annotation.Config;

/**
 * A profile's followers, opened as a profile's followers count opens them (Fragment UserListFragment,
 * user_type "0", friendId): the list comes from expresso/people.php for that user, page by page as the list is
 * scrolled, and stops after the last page; the users the viewer follows read Following, apart from Follow. Its bar
 * shows the list's name and a back arrow, which returns.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListFragmentTest {
    static int calls(Backend backend) {
        return (int) backend.callsTo("/expresso/people.php").stream().filter(c -> "7".equals(c.request.param("friendId"))).count();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void followersListShowsTheUsersFollowersPageByPage() throws InterruptedException {
        // followers list
        Backend backend = Device.start("u1");
        Map<String, Map<String, Object>> profiles = (Map<String, Map<String, Object>>) backend.state.get("profiles");
        Map<String, Set<String>> followers = (Map<String, Set<String>>) backend.state.get("followers");
        Set<String> ofSeven = ConcurrentHashMap.newKeySet();
        for (int i = 1; i <= 12; i++) {
            profiles.put("f" + i, Map.of("userName", "Follower " + i, "userHandle", "follower" + i));
            ofSeven.add("f" + i);
        }
        followers.put("7", ofSeven);
        followers.put("f3", Set.of("u1"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                .putExtra("user_type", "0").putExtra("friendId", "7").putExtra("Fragment", "UserListFragment");
        ActivityController<GenericFullPageActivity> controller =
                Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup();
        GenericFullPageActivity host = controller.get();
        Device.waitUntil(() -> ((UserListFragment) host.currentFragment).adapter != null, 10_000);
        UserListFragment list = (UserListFragment) host.currentFragment;
        RecyclerView rows = list.binding.recyclerView;
        assertEquals(list.getString(R.string.followers), list.binding.collapsingToolbar.getTitle().toString());
        // The bar shows the title below its back arrow, in the bar's room above the toolbar; on white it reads.
        assertTrue(Device.hasSize(list.binding.rootLayout));
        assertTrue(list.binding.collapsingToolbar.getHeight() > list.binding.toolbar.getHeight() && Device.hasSize(list.binding.collapsingToolbar));
        assertEquals(Color.WHITE, ((MaterialShapeDrawable) ((View) list.binding.collapsingToolbar.getParent()).getBackground())
                .getFillColor().getDefaultColor());

        // Scrolled to its end, the list asks for the next page until a page past the last one ends it.
        assertTrue("the list did not stop", Device.waitUntil(() -> {
            rows.scrollToPosition(list.adapter.getItemCount() - 1);
            return list.adapter.footerProgress != null && list.adapter.footerProgress.getVisibility() == View.GONE;
        }, 10_000));
        assertEquals(13, list.adapter.getItemCount()); // the 12 followers and the footer
        Device.waitUntil(() -> calls(backend) > 3, 1_000);
        assertEquals(3, calls(backend));
        assertFalse(Device.hasSize(list.adapter.footerProgress));

        // A follower the viewer follows reads Following, on a background other than Follow's.
        TextView following = null;
        TextView follow = null;
        for (int i = 0; i < 12; i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView button = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.followUserStatusTextView);
            if (!Device.hasSize(button)) continue;
            if (list.getString(R.string.following).contentEquals(button.getText())) following = button;
            else if (list.getString(R.string.follow).contentEquals(button.getText())) follow = button;
        }
        assertTrue(following != null && follow != null);
        assertNotEquals(((GradientDrawable) follow.getBackground()).getColor().getDefaultColor(),
                ((GradientDrawable) following.getBackground()).getColor().getDefaultColor());
        Device.touch(list.binding.rootLayout, 1);
        assertTrue(host.isFinishing());
        controller.pause().stop().destroy();
    }

    /** A post's tryouts (user_type "2", lanraVoId), opened from its comments' header, come page by page for that post. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tryoutsListShowsThePostsTryoutsPageByPage() throws InterruptedException {
        Backend backend = Device.start("u1");
        backend.route("POST", "*", "/expresso/fetchTryoutLove.php", req -> {
            String token = req.param("nextToken");
            int from = token.isEmpty() ? 0 : Integer.parseInt(token);
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = from + 1; "55".equals(req.param("lanraVoId")) && i <= Math.min(from + 10, 12); i++) {
                page.add(Map.of("userId", "t" + i, "userName", "Tryout " + i, "userHandle", "tryout" + i,
                        "userAvatar", "", "loveCounter", "", "status", false));
            }
            return Backend.Response.json(Map.of("status", page.isEmpty() ? "Fail" : "Success", "message", "",
                    "nextToken", String.valueOf(from + 10), "users", page));
        });
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                .putExtra("user_type", "2").putExtra("userId", "7").putExtra("lanraVoId", "55")
                .putExtra("Fragment", "UserListFragment");
        ActivityController<GenericFullPageActivity> controller =
                Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup();
        GenericFullPageActivity host = controller.get();
        Device.waitUntil(() -> ((UserListFragment) host.currentFragment).adapter != null, 10_000);
        UserListFragment list = (UserListFragment) host.currentFragment;
        assertTrue("the list did not stop", Device.waitUntil(() -> {
            list.binding.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
            return list.adapter.footerProgress != null && list.adapter.footerProgress.getVisibility() == View.GONE;
        }, 10_000));
        assertEquals(13, list.adapter.getItemCount()); // the 12 tryouts and the footer
        controller.pause().stop().destroy();
    }
}
