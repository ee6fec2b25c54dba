/*
 * Walks from the discover page's TV section to the episodes sheet, through one HomeGenericActivity
 * and one WatchActivity, on a 360x640 dp screen. The backend's discover lists are emptied and
 * given one series with id 25, and three episodes made by episode() are stored under creator c25.
 * Home is set up, its watch container switched to the Discover tab, and the series tile clicked;
 * Robolectric only records started activities, so the recorded intent is used to build
 * WatchActivity. In the watch screen, the first card's footer, background and seek overlay are
 * checked before the footer opens the sheet, whose list must reach three items.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.features.discover.DiscoverFragment;
import app.lanravo.revamp.features.followandwatch.L2Tabs;
import app.lanravo.revamp.watch.ui.WatchActivity;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import obfuscated.SeriesItemBinding;
import obfuscated.TrailViewHolder3;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A series tapped in the discover page's TV section opens the watch screen on its episode list
 * (api/v1/getEpisodeList); each episode is a TV card, whose footer opens the episodes sheet listing the series' episodes.
 */
@RunWith(RobolectricTestRunner.class)
public class SelravoTvEpisodesBottomSheetFragmentTest {

    /**
     * Builds one immutable episode row: trailId feeds the episode id, the nested trail id as a
     * string, the post id p plus the id and the video file name. For example, 251 gives trail
     * "251", post p251 and a video ending e251.mp4. Every row shares series 25 and creator c25.
     */
    static Map<String, Object> episode(long trailId, int number, String name) {
        return Map.of("episodeTrailId", trailId, "episodeNumber", number, "seriesId", 25L, "name", name,
                "trailInfo", Map.of("user", Map.of("id", "c25", "name", "Meera"), "trail", Map.of("id", String.valueOf(trailId),
                        "title", name, "posts", List.of(Map.of("id", "p" + trailId,
                                "l2Media", Map.of("video", "file:///sdcard/e" + trailId + ".mp4"))))));
    }

    // episodes sheet
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void theTvCardsFooterOpensTheSheetListingTheSeriesEpisodes() throws Exception {
        Backend backend = Device.start("u25");
        // Emptied so the discover page shows only the series added below.
        for (String list : List.of("discoverBanners", "discoverHashtags", "discoverCategories", "tvSeries")) {
            ((List<?>) backend.state.get(list)).clear();
        }
        ((List<Map<String, Object>>) backend.state.get("tvSeries")).add(Backend.GSON.fromJson("{\"seriesId\":\"25\",\"name\":\"Night Shift\","
                + "\"categoryId\":\"3\",\"categoryName\":\"Drama\",\"description\":\"\",\"isActive\":true,\"isUserSubscribed\":false,"
                + "\"languageId\":\"3\",\"promoReleaseDateTime\":\"2026-11-01 10:00:00\",\"releaseDateTime\":\"2026-12-01 18:00:00\","
                + "\"promoTrailId\":\"90\",\"promoUrl\":\"\",\"subscriberCount\":\"1200\",\"thumbnailUrl\":\"\",\"userId\":\"25\","
                + "\"viewCount\":\"0\",\"releaseFrequency\":\"daily\",\"isSeriesCompleted\":false}", Map.class));
        ((Map<String, List<Map<String, Object>>>) backend.state.get("tvCreatorEpisodes"))
                .put("c25", List.of(episode(251, 1, "Pilot"), episode(252, 2, "The Call"), episode(253, 3, "Nightfall")));

        // The series' tile in the discover page's TV section opens the watch screen on the series.
        ActivityController<HomeGenericActivity> home = Robolectric.buildActivity(HomeGenericActivity.class).setup();
        // The condition is never true, so this simply waits the full 2000 ms.
        Device.waitUntil(() -> false, 2_000); // the home's pages settle: their requests answer on other threads
        WatchContainerFragment container = (WatchContainerFragment) home.get().getSupportFragmentManager().findFragmentByTag("watch_container_tag");
        // false skips the page animation, so the Discover page is current at once.
        container.binding.vpContainer.setCurrentItem(L2Tabs.Discover.getPosition(), false);
        DiscoverFragment discover = container.discoverFragment;
        // Waits until the fragment is resumed and its series adapter holds exactly the one series.
        Device.waitUntil(() -> discover.isResumed() && discover.seriesAdapter.getItemCount() == 1, 5_000);
        SeriesItemBinding seriesCard = Device.firstTile(discover.seriesAdapter, new RecyclerView(discover.requireContext()));
        seriesCard.card.performClick();
        // Robolectric records started activities without launching them, so the intent is read
        // back and its target checked before WatchActivity is built from it.
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(WatchActivity.class.getName(), intent.getComponent().getClassName());

        // visible() attaches the window, so views are laid out and view holders exist for the
        // checks below.
        ActivityController<WatchActivity> controller = Robolectric.buildActivity(WatchActivity.class, intent).create().start().resume().visible();
        WatchActivity activity = controller.get();
        assertTrue("the series' episodes did not load", Device.waitUntil(() -> {
            WatchFragment shown = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // Three items match the three episodes; a view holder at position 0 means the list has
            // laid out its first card.
            return shown != null && shown.adapter != null && shown.adapter.getItemCount() == 3
                    && shown.binding.rvContainer.findViewHolderForAdapterPosition(0) != null;
        }, 4_000));
        WatchFragment fragment = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // The first episode shows as a TV card; its footer opens the episodes sheet.
        TrailViewHolder3 card = (TrailViewHolder3) fragment.binding.rvContainer.findViewHolderForAdapterPosition(0);
        // Runs pending data bindings now, so the footer's text and visibility are current for the
        // checks.
        card.getBinding().executePendingBindings();
        assertTrue(card.getBinding().trailTvLayout.footerView.isShown());
        assertTrue(card.getBinding().trailTvLayout.footerView.getText().length() > 0);
        // Its white words lie on the card's dark background; a double tap on its video's right half shows the seek
        // view with "+10" (here before its player has a video, whose length would bound the seek), which hides again.
        assertEquals(Color.BLACK, ((ColorDrawable) card.getBinding().getRoot().getBackground()).getColor());
        card.getAdapter().getPlayerHelper().setPlayer(null);
        Device.touch(card.getBinding().watchBody.getRoot(), 2);
        assertTrue(Device.hasSize(card.getBinding().seekForwardText));
        assertEquals("+10", card.getBinding().seekForwardText.getText().toString());
        // Advances the main looper's clock by one second, so the seek view's delayed hide runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(card.getBinding().seekForwardText.isShown());
        card.getBinding().trailTvLayout.footerView.performClick();
        assertTrue("the sheet did not list the episodes", Device.waitUntil(() -> {
            SelravoTvEpisodesBottomSheetFragment sheet = (SelravoTvEpisodesBottomSheetFragment)
                    fragment.getChildFragmentManager().findFragmentByTag("SelravoTvEpisodesBottomSheet");
            if (sheet == null || sheet.getView() == null) return false;
            RecyclerView list = sheet.getView().findViewById(R.id.rvEpisodes);
            // Three items again: the sheet lists the same three episodes as the watch screen.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        }, 4_000));
        controller.close();
        // setup() left home resumed, so it is taken through pause, stop and destroy to end its
        // lifecycle.
        home.pause().stop().destroy();
    }
}
