/*
 * Checks the trending hashtag page and its route from home. The backend's hashtag list and
 * per-hashtag feed trails are seeded. In the first test home is opened with a link type and
 * target, the started activities are drained until the hashtag page's intent appears, and that
 * intent is replayed into the page. The page must select the linked hashtag in its strip, request
 * that hashtag's feed once and fill its grid, and a tile tap must start the watch screen. Other
 * tests cover a snap onto a placeholder chip and the comment total shown for a video. Two helpers
 * read trail ids from the grid adapter and from the watch fragment's adapter.
 */
package app.lanravo.scene.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagData;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.ui.WatchActivity;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.testing.Device;
import app.lanravo.R;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscated.HashtagListAdapter;
import obfuscated.TrendingHashTagViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The trending hashtag page as a TRENDING_HASHTAG link opens it from home (its target as HASHTAG_ID): it downloads
 * the trending hashtags (expresso/discover/v2, trending_categories) into its strip, selects the one it was opened for and
 * fills its video grid with that hashtag's videos (the feed endpoint with the hashtag's id as categoryId). A tile opens
 * the watch screen on its trail, which is the screen's first card.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendingHashTagActivityTest {

    // trending hashtag page
    @Test
    @SuppressWarnings("unchecked")
    public void selectsTheLinkedHashtagAndLoadsItsVideos() throws Exception {
        // Device.start hands back the backend whose mutable state the test reseeds.
        Backend backend = Device.start("u1");
        List<Map<String, Object>> hashtags = (List<Map<String, Object>>) backend.state.get("discoverHashtags");
        hashtags.clear();
        // The strip gets #cooking at index 0 and #dance at index 1.
        hashtags.add(Map.of("id", 4, "name", "#cooking", "imageUrl", "", "subHeader", "12 videos"));
        hashtags.add(Map.of("id", 5, "name", "#dance", "imageUrl", "", "subHeader", "3 videos"));
        List<Map<String, Object>> trails = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // For i from 1 to 3, this builds trails with ids 21, 22 and 23, each with one post and
            // its own user.
            trails.add(Backend.GSON.fromJson("{\"trail\":{\"id\":\"" + (20 + i) + "\",\"title\":\"Dance " + i
                    + "\",\"posts\":[{\"id\":\"p" + i + "\",\"l2Media\":{\"video\":\"file:///sdcard/d" + i + ".mp4\"}}]},"
                    + "\"user\":{\"id\":\"u" + i + "\",\"name\":\"Dancer " + i + "\"}}", Map.class));
        }
        ((Map<String, List<Map<String, Object>>>) backend.state.get("feedTrails")).put("5", trails);

        // Home opened with the link's screen type and target routes it to the hashtag page.
        Application app = ApplicationProvider.getApplicationContext();
        // The target is the string "5", which matches the key the trails are filed under.
        Intent link = new Intent(app, HomeGenericActivity.class)
                .putExtra("DEEP_LINKING_TYPE", "TRENDING_HASHTAG").putExtra("DEEP_LINKING_TARGET", "5");
        ActivityController<HomeGenericActivity> home = Robolectric.buildActivity(HomeGenericActivity.class, link).create().start().resume();
        // Idling lets home finish its launch work and start whatever activities it routes to.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Home may start other activities first, so the loop keeps pulling the started-activity
        // queue until it reaches the hashtag page or the queue is empty.
        while (intent != null && !TrendingHashTagActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the link was routed nowhere", intent);
        // The earlier feed-call count lets the test require exactly one new request.
        int before = backend.callsTo("/expresso/feed/details/").size();
        ActivityController<TrendingHashTagActivity> controller = Robolectric.buildActivity(TrendingHashTagActivity.class, intent)
                .create().start().resume().visible();
        TrendingHashTagActivity activity = controller.get();
        // The grid first holds placeholders, so the test waits for both the selection and three
        // real trail ids.
        Device.waitUntil(() -> activity.getViewModel().getSelectedIndex() == 1 && gridTrailIds(activity).size() == 3, 10_000);

        List<Backend.Call> feedCalls = backend.callsTo("/expresso/feed/details/");
        assertEquals(before + 1, feedCalls.size());
        // The hashtag id travels as the categoryId query parameter, as the string "5".
        assertEquals("5", feedCalls.get(before).request.param("categoryId"));
        // Index 1 is #dance, whose id 5 matches the link target.
        assertEquals(1, activity.getViewModel().getSelectedIndex());
        List<String> strip = new ArrayList<>();
        for (TrendingHashtagData h : ((HashtagListAdapter) activity.binding.recyclerView.getAdapter()).getHashTags()) {
            strip.add(h.getName());
        }
        assertEquals(List.of("#cooking", "#dance"), strip);
        // A positive strip height requires a layout pass, which visible() on the controller makes
        // possible.
        assertTrue(activity.binding.recyclerView.getHeight() > 0);
        // The grid holds the hashtag's videos in place of its placeholders.
        assertEquals(List.of("21", "22", "23"), gridTrailIds(activity));

        // A tile opens the watch screen on its trail: the hashtag's feed from that trail, the tile's trail first.
        ((TrendingHashTagViewHolder) activity.binding.videoContainer.findViewHolderForAdapterPosition(1)).getBinding().detailsButton.performClick();
        // The tile at adapter position 1 holds trail 22, so its details button starts the watch
        // screen.
        Intent watchIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WatchActivity.class.getName(), watchIntent.getComponent().getClassName());
        ActivityController<WatchActivity> watch = Robolectric.buildActivity(WatchActivity.class, watchIntent).create().start().resume();
        // The watch feed loads asynchronously, so the test waits for its two entries.
        Device.waitUntil(() -> watchTrailIds(watch.get()).size() == 2, 5_000);
        // Starting from trail 22 drops trail 21 before it and leaves 22 and then 23.
        assertEquals(List.of("22", "23"), watchTrailIds(watch.get()));
        watch.close();
        // Each controller is torn down so later tests start without these activities alive.
        controller.pause().stop().destroy();
        home.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSnapOnAPlaceholderChipLeavesThePageAsItIs() throws Exception {
        Backend backend = Device.start("u1");
        List<Map<String, Object>> hashtags = (List<Map<String, Object>>) backend.state.get("discoverHashtags");
        hashtags.clear();
        hashtags.add(Map.of("id", 4, "name", "#cooking", "imageUrl", "", "subHeader", "12 videos"));
        hashtags.add(Map.of("id", 5, "name", "#dance", "imageUrl", "", "subHeader", "3 videos"));
        // Opened directly with id 5 and name #dance, so no home routing is involved.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TrendingHashTagActivity.class)
                .putExtra("HASHTAG_ID", 5).putExtra("HASHTAG_NAME", "#dance");
        ActivityController<TrendingHashTagActivity> controller = Robolectric.buildActivity(TrendingHashTagActivity.class, intent)
                .create().start().resume().visible();
        TrendingHashTagActivity activity = controller.get();

        // The strip still shows its ten placeholder chips; the sixth snaps to the centre.
        activity.onSnapPositionChange(5);
        // waitUntil returns whether the condition came true. A snap to chip 5 must still end with
        // index 1, the opened hashtag, selected.
        assertTrue(Device.waitUntil(() -> activity.getViewModel().getSelectedIndex() == 1, 10_000));
        controller.pause().stop().destroy();
    }

    // A hashtag video's comments total is its comment count, not its love count.
    @Test
    @SuppressWarnings("unchecked")
    public void aVideosCommentsTotalIsItsCommentCount() throws Exception {
        Backend backend = Device.start("u1");
        List<Map<String, Object>> hashtags = (List<Map<String, Object>>) backend.state.get("discoverHashtags");
        hashtags.clear();
        hashtags.add(Map.of("id", 5, "name", "#dance", "imageUrl", "", "subHeader", "1 video"));
        List<Map<String, Object>> trails = new ArrayList<>();
        // This trail's love count of 9 and comment count of 2 differ, so the assertion below can
        // tell them apart.
        trails.add(Backend.GSON.fromJson("{\"trail\":{\"id\":\"31\",\"title\":\"Dance\",\"loveCount\":9,\"commentCount\":2,"
                + "\"posts\":[{\"id\":\"p1\",\"l2Media\":{\"video\":\"file:///sdcard/d1.mp4\"}}]},"
                + "\"user\":{\"id\":\"u2\",\"name\":\"Dancer\"}}", Map.class));
        ((Map<String, List<Map<String, Object>>>) backend.state.get("feedTrails")).put("5", trails);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TrendingHashTagActivity.class)
                .putExtra("HASHTAG_ID", 5).putExtra("HASHTAG_NAME", "#dance");
        ActivityController<TrendingHashTagActivity> controller = Robolectric.buildActivity(TrendingHashTagActivity.class, intent)
                .create().start().resume().visible();
        TrendingHashTagActivity activity = controller.get();
        // The test waits until one real trail replaces the placeholders.
        assertTrue(Device.waitUntil(() -> gridTrailIds(activity).size() == 1, 10_000));
        for (Feed feed : activity.feedAdapter.getCurrentList()) {
            // Only items with staggered info are real videos, so placeholders are skipped.
            if (feed.getStaggeredInfo() != null) {
                assertEquals(2, feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments());
            }
        }
        controller.pause().stop().destroy();
    }

    /** The trail ids of the watch screen's feed. */
    private static List<String> watchTrailIds(WatchActivity activity) {
        List<String> ids = new ArrayList<>();
        WatchFragment shown = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // An empty list is returned while the fragment or its adapter is not ready, so a waiting
        // caller just polls again.
        if (shown == null || shown.adapter == null) return ids;
        // Each item of the watch adapter is a trail model, and its trail id is collected in feed
        // order.
        for (Object item : shown.adapter.getCurrentList()) ids.add(((TrailModel) item).getTrailDetails().getId());
        return ids;
    }

    /** The trail ids of the grid's video items (placeholders have no staggered info). */
    private static List<String> gridTrailIds(TrendingHashTagActivity activity) {
        List<String> ids = new ArrayList<>();
        // While the adapter is unset this returns an empty list, and the waiting condition keeps
        // polling.
        if (activity.feedAdapter == null) return ids;
        for (Feed feed : activity.feedAdapter.getCurrentList()) {
            if (feed.getStaggeredInfo() != null) ids.add(feed.getStaggeredInfo().getTrailId());
        }
        return ids;
    }
}
