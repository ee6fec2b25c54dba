package app.lanravo.revamp.watch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.features.followandwatch.L2Tabs;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.lanravo.revamp.watch.model.TrailModel;

import obfuscated.FollowingTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The following page of the watch container: its feed is the following feed (category 1, asked without the
 * user id, the server keeping the trails it sent). The page asks for more each time a load ends while it has no
 * trails, so the backend's answers decide how often it asks.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowingFeedLoadTest {
    private Backend backend;
    private ActivityController<HomeGenericActivity> home;

    @SuppressWarnings("unchecked")
    private Map<String, List<Map<String, Object>>> feeds() {
        return (Map<String, List<Map<String, Object>>>) backend.state.get("feedTrails");
    }

    @After
    public void tearDown() {
        // Home's feeds keep loading: the screen is closed, or a late answer lays them out in a later test.
        if (home != null) home.pause().stop().destroy();
        feeds().remove("1");
    }

    private List<Backend.Request> followingFeedRequests() {
        List<Backend.Request> out = new ArrayList<>();
        for (Backend.Call c : backend.callsTo("/expresso/feed/details/")) {
            if ("1".equals(c.request.param("categoryId"))) out.add(c.request);
        }
        return out;
    }

    /** Opens home, turns to the Following page and lets the feed's answers come in; returns the page. */
    private FollowingContainerFragment openFollowingPage(int before) throws InterruptedException {
        ((Map<?, ?>) backend.state.get("feedHistory")).clear(); // what earlier tests' following feeds were sent
        home = Robolectric.buildActivity(HomeGenericActivity.class).setup();
        WatchContainerFragment container = (WatchContainerFragment) home.get().getSupportFragmentManager().findFragmentByTag("watch_container_tag");
        container.binding.vpContainer.setCurrentItem(L2Tabs.Following.getPosition(), false);
        assertTrue(Device.waitUntil(() -> followingFeedRequests().size() > before, 5000));
        // Room for the further requests a loop would send.
        Device.waitUntil(() -> followingFeedRequests().size() > before + 5, 1500);
        return container.followingContainerFragment;
    }

    // following feed (an empty one ends the loading)
    @Test
    public void anEmptyFollowingFeedIsNotAskedForAgainAndAgain() throws Exception {
        backend = Device.start("4242");
        feeds().put("1", new ArrayList<>());
        int before = followingFeedRequests().size();
        FollowingContainerFragment page = openFollowingPage(before);
        List<Backend.Request> asked = followingFeedRequests();
        assertNull(asked.get(before).param("userId"));
        // The feed's own first load and the page's request on it: no more.
        assertTrue("following feed asked " + (asked.size() - before) + " times", asked.size() - before <= 2);
        assertEquals(0, page.getWatchFragment().getTrailCount());
        assertEquals(FollowingTab.Creators, page.getCurrentTab());
    }

    // following feed (trails shown)
    @Test
    public void theFollowingFeedsTrailsReplaceTheCreatorsList() throws Exception {
        backend = Device.start("4242");
        WatchActivityTest.seedFeed(backend, 3);
        int before = followingFeedRequests().size();
        FollowingContainerFragment page = openFollowingPage(before);
        assertTrue(Device.waitUntil(() -> page.getCurrentTab() == FollowingTab.Following, 3000));
        WatchFragment feed = page.getWatchFragment();
        assertEquals("11", ((TrailModel) feed.getFeedEngine().getItems().get(0)).getTrailDetails().getId());
        // The feed is asked with the session's history kept: after the page with the three trails, the next ask (a
        // blank token) is answered with no trails, which ends the feed: each trail stands once.
        int asked = followingFeedRequests().size() - before;
        assertTrue("following feed asked " + asked + " times", asked >= 2 && asked <= 3);
        assertEquals("true", followingFeedRequests().get(before).param("maintainMultiSessionHistory"));
        assertEquals(3, feed.getTrailCount());
        List<String> ids = new ArrayList<>();
        for (Object item : feed.getFeedEngine().getItems()) ids.add(((TrailModel) item).getTrailDetails().getId());
        assertEquals(List.of("11", "12", "13"), ids);
    }
}
