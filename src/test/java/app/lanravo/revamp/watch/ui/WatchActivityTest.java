package app.lanravo.revamp.watch.ui;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.watch.model.TrailModel;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscated.FollowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

/**
 * The full-screen watch as Utils.launchWatchActivity opens it (trail_id + source). WatchActivity hosts
 * WatchFragment, which asks the feed's first page (expresso/feed/details/) from the opened trail, so the opened trail
 * is its first card, once.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchActivityTest {

    @SuppressWarnings("unchecked")
    public static void seedFeed(Backend backend, int count) {
        List<Map<String, Object>> trails = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            trails.add(Backend.GSON.fromJson("{\"trail\":{\"id\":\"" + (10 + i) + "\",\"title\":\"Trail " + i
                    + "\",\"posts\":[{\"id\":\"p" + i + "\",\"l2Media\":{\"video\":\"file:///sdcard/v" + i + ".mp4\"}}]},"
                    + "\"user\":{\"id\":\"u" + i + "\",\"name\":\"Creator " + i + "\"}}", Map.class));
        }
        ((Map<String, List<Map<String, Object>>>) backend.state.get("feedTrails")).put("", trails);
    }

    @Test
    public void opensTheTrailAndPagesTheFeedFromTheBackend() throws Exception {
        Backend backend = Backend.start();
        seedFeed(backend, 3);
        int before = backend.callsTo("/expresso/feed/details/").size();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WatchActivity.class)
                .putExtra("trail_id", "12").putExtra("source", 2);
        // Not made visible: the trail pages are data-bound and need the app's binding mapper to inflate.
        ActivityController<WatchActivity> controller = Robolectric.buildActivity(WatchActivity.class, intent).create().start().resume();
        WatchActivity activity = controller.get();
        Device.waitUntil(() -> {
            WatchFragment shown = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return shown != null && shown.adapter != null && shown.adapter.getItemCount() > 0;
        }, 2_000);
        WatchFragment fragment = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(before + 1, backend.callsTo("/expresso/feed/details/").size());
        assertEquals("12", backend.callsTo("/expresso/feed/details/").get(before).request.param("nextToken"));
        // The page starts at the opened trail (12), which the feed shows first and once.
        List<String> ids = new ArrayList<>();
        for (Object item : fragment.getFeedEngine().getItems()) ids.add(((TrailModel) item).getTrailDetails().getId());
        assertEquals(List.of("12", "13"), ids);
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals(View.GONE, fragment.binding.ivLoading.getVisibility()); // the loader hides once the page has loaded
        // Back returns, handing the watched trails back to the screen that opened it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(2, ((List<?>) shadowOf(activity).getResultIntent().getSerializableExtra("l1_feed_data_from_l2")).size());
        controller.close();
    }

    /**
     * The follow-to-unlock gate: opened with an auto-finish limit of one trail, the first trail is locked while its
     * creator is not followed (the unlock dialog names the creator); following the creator unlocks it.
     */
    @Test
    public void trailAtTheLimitStaysLockedUntilItsCreatorIsFollowed() throws Exception {
        Backend backend = Backend.start();
        seedFeed(backend, 3);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WatchActivity.class)
                .putExtra("trail_id", "12").putExtra("source", 2)
                .putExtra("AUTO_FINISH_AFTER_TRAILS_END", true).putExtra("AUTO_FINISH_TRAIL_LIMIT", 1);
        ActivityController<WatchActivity> controller = Robolectric.buildActivity(WatchActivity.class, intent).create().start().resume();
        WatchActivity activity = controller.get();
        Device.waitUntil(() -> {
            WatchFragment shown = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return shown != null && shown.adapter != null && shown.adapter.getCurrentUser() != null;
        }, 2_000);
        WatchFragment fragment = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The first trail is the opened one (12), by Creator 2.
        assertEquals("u2", fragment.adapter.getCurrentUser().getId());
        assertTrue(fragment.areVideosLocked());
        fragment.showUnlockVideoDialog();
        assertEquals("Creator 2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.userNameTextView)).getText().toString());
        FollowManager.INSTANCE.follow("u2");
        assertFalse(fragment.areVideosLocked());
        FollowManager.INSTANCE.unfollow("u2");
        controller.close();
    }
}
