package app.lanravo.revamp.features.trelltvepisodedrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.ui.WatchActivity;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import obfuscated.FeedSource;
import obfuscated.SelravoTvItemCallbacks;
import obfuscated.StreakEpisodeViewModel;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J25: a series opened as the discover page opens it (watchSeries: SERIES_ID, DISCOVER_SELRAVO_TV) loads its episode
 * list (api/v1/getEpisodeList) into the watch feed; the series item's more-episodes callback opens the episodes sheet,
 * which lists the series' episodes.
 */
@RunWith(RobolectricTestRunner.class)
public class SelravoTvEpisodesBottomSheetFragmentTest {

    static Map<String, Object> episode(long trailId, int number, String name) {
        return Map.of("episodeTrailId", trailId, "episodeNumber", number, "seriesId", 25L, "name", name,
                "trailInfo", Map.of("user", Map.of("id", "c25", "name", "Meera"), "trail", Map.of("id", String.valueOf(trailId),
                        "title", name, "posts", List.of(Map.of("id", "p" + trailId,
                                "l2Media", Map.of("video", "file:///sdcard/e" + trailId + ".mp4"))))));
    }

    // J25: episodes sheet
    @Test
    @SuppressWarnings("unchecked")
    public void moreEpisodesOpensTheSheetListingTheSeriesEpisodes() throws Exception {
        Backend backend = Device.start("u25");
        List<Map<String, Object>> series = (List<Map<String, Object>>) backend.state.get("tvSeries");
        series.clear();
        series.add(new java.util.HashMap<>(Map.of("seriesId", 25L, "name", "Night Shift", "isUserSubscribed", false, "categoryId", "3")));
        ((Map<String, List<Map<String, Object>>>) backend.state.get("tvCreatorEpisodes"))
                .put("c25", List.of(episode(251, 1, "Pilot"), episode(252, 2, "The Call")));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WatchActivity.class)
                .putExtra("SERIES_ID", "25").putExtra("FROM_WHICH_SCREEN", (java.io.Serializable) FeedSource.DISCOVER_SELRAVO_TV);
        ActivityController<WatchActivity> controller = Robolectric.buildActivity(WatchActivity.class, intent).create().start().resume();
        WatchActivity activity = controller.get();
        assertTrue("the series' episodes did not load", Device.waitUntil(() -> {
            WatchFragment shown = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return shown != null && shown.adapter != null && shown.adapter.getItemCount() == 2;
        }, 4_000));
        WatchFragment fragment = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // The series item's view model as the feed's episode card builds it, and its more-episodes callback.
        TrailModel first = (TrailModel) fragment.adapter.getCurrentList().get(0);
        StreakEpisodeViewModel item = new StreakEpisodeViewModel(first, fragment.getWatchVm().getEpisodeModel(), 0, fragment.playerHelper);
        new SelravoTvItemCallbacks(fragment).onDisconnected(item);
        assertTrue("the sheet did not list the episodes", Device.waitUntil(() -> {
            SelravoTvEpisodesBottomSheetFragment sheet = (SelravoTvEpisodesBottomSheetFragment)
                    fragment.getChildFragmentManager().findFragmentByTag("SelravoTvEpisodesBottomSheet");
            if (sheet == null || sheet.getView() == null) return false;
            RecyclerView list = sheet.getView().findViewById(R.id.rvEpisodes);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }, 4_000));
        controller.close();
    }
}
