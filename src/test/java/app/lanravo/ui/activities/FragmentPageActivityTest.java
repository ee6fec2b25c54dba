package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.testing.Device;
import app.lanravo.ui.fragments.HomeTabFragment;
import app.lanravo.ui.fragments.HomeTrendingFragment;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J110: the old home's trending tab, opened in the fragment page, shows the trending feed the server sends. */
@RunWith(RobolectricTestRunner.class)
public class FragmentPageActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void theTrendingTabShowsTheTrendingFeed() throws Exception {
        Backend backend = Device.start("u5");
        ((Map<String, Object>) backend.state.get("homeFeed")).put("trending", List.of(
                Map.of("type", 1, "data", "Trending near you"),
                Map.of("type", 7, "data", List.of(Map.of("userId", "u9", "userName", "Meera", "userHandle", "meera", "isFollowing", "false")))));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FragmentPageActivity.class)
                .putExtra("fragment", "fragment_home_trending");
        ActivityController<FragmentPageActivity> controller = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup();
        FragmentPageActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTabFragment tabs = (HomeTabFragment) page.currentFragment;
        assertEquals(1, tabs.viewPager.getCurrentItem());
        HomeTrendingFragment trending = (HomeTrendingFragment) tabs.fragments.get(1);
        Device.waitUntil(() -> trending.adapter != null, 10_000);
        assertEquals(2, trending.posts.size());
        assertEquals("Trending near you", trending.posts.get(0).title);
        assertEquals("Meera", trending.posts.get(1).user.getUserName());
        assertEquals(trending.adapter, trending.recyclerView.getAdapter());
        // The other tabs' feeds may answer later: gone with the page, they lay out no ad rows in the next test.
        controller.destroy();
    }
}
