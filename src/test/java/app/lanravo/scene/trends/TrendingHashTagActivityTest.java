package app.lanravo.scene.trends;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagData;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscated.HashtagListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J20: the trending hashtag page as a TRENDING_HASHTAG link opens it (HASHTAG_ID, HASHTAG_NAME): it downloads the
 * trending hashtags (expresso/discover/v2, trending_categories) into its strip, selects the one it was opened for and
 * asks for that hashtag's video grid (the feed endpoint with the hashtag's id as categoryId).
 */
@RunWith(RobolectricTestRunner.class)
public class TrendingHashTagActivityTest {

    // J20: trending hashtag page
    @Test
    @SuppressWarnings("unchecked")
    public void selectsTheLinkedHashtagAndLoadsItsVideos() throws Exception {
        Backend backend = Device.start("u1");
        List<Map<String, Object>> hashtags = (List<Map<String, Object>>) backend.state.get("discoverHashtags");
        hashtags.add(Map.of("id", 4, "name", "#cooking", "imageUrl", "", "subHeader", "12 videos"));
        hashtags.add(Map.of("id", 5, "name", "#dance", "imageUrl", "", "subHeader", "3 videos"));
        List<Map<String, Object>> trails = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            trails.add(Backend.GSON.fromJson("{\"trail\":{\"id\":\"" + (20 + i) + "\",\"title\":\"Dance " + i
                    + "\",\"posts\":[{\"id\":\"p" + i + "\",\"l2Media\":{\"video\":\"file:///sdcard/d" + i + ".mp4\"}}]},"
                    + "\"user\":{\"id\":\"u" + i + "\",\"name\":\"Dancer " + i + "\"}}", Map.class));
        }
        ((Map<String, List<Map<String, Object>>>) backend.state.get("feedTrails")).put("5", trails);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TrendingHashTagActivity.class)
                .putExtra("HASHTAG_ID", 5).putExtra("HASHTAG_NAME", "#dance");
        ActivityController<TrendingHashTagActivity> controller = Robolectric.buildActivity(TrendingHashTagActivity.class, intent)
                .create().start().resume().visible();
        TrendingHashTagActivity activity = controller.get();
        Device.waitUntil(() -> !backend.callsTo("/expresso/feed/details/").isEmpty()
                && activity.binding.recyclerView.getAdapter() != null && activity.getViewModel().getSelectedIndex() == 1, 10_000);

        List<Backend.Call> feedCalls = backend.callsTo("/expresso/feed/details/");
        assertEquals(1, feedCalls.size());
        assertEquals("5", feedCalls.get(0).request.param("categoryId"));
        assertEquals(1, activity.getViewModel().getSelectedIndex());
        List<String> strip = new ArrayList<>();
        for (TrendingHashtagData h : ((HashtagListAdapter) activity.binding.recyclerView.getAdapter()).getHashTags()) {
            strip.add(h.getName());
        }
        assertEquals(List.of("#cooking", "#dance"), strip);
        controller.pause().stop().destroy();
    }
}
