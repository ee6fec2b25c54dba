package app.lanravo.revamp.watch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.features.followandwatch.FollowAndWatchFragment;
import app.lanravo.revamp.features.followandwatch.FollowAndWatchVM;
import app.lanravo.revamp.features.followandwatch.L2Tabs;
import app.lanravo.revamp.trellcash.UserStreakInfo;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.lanravo.R;
import app.lanravo.revamp.features.discover.DiscoverFragment;
import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog;
import app.lanravo.scene.comment.CommentBottomSheetFragment;
import app.lanravo.scene.trelltvpage.reportandlanguagechange.ReportAndLanguageChangeDialog;

import obfuscated.CategoryItemBinding2;
import obfuscated.DeviceInfo4;
import obfuscated.LayoutTrendingHashtagBinding;
import obfuscated.SeriesItemBinding;
import obfuscated.FollowAndWatchBinding;
import obfuscated.FollowItemBinding;
import obfuscated.LayoutDataBinding;
import obfuscated.NudgeType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home shell's first tab (the watch container) as a signed-in user opens it: its Trending page, its
 * Following page and its Discover page.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchContainerFragmentTest {

    private ActivityController<HomeGenericActivity> opened;

    /** The following page asks for more trails while its feed is empty: the home closes with its test. */
    @After
    public void closeHome() {
        if (opened != null) opened.pause().stop().destroy();
    }

    private WatchContainerFragment openHome() throws InterruptedException {
        opened = Robolectric.buildActivity(HomeGenericActivity.class).setup();
        HomeGenericActivity home = opened.get();
        Device.waitUntil(() -> false, 2_000); // the home's pages settle: their requests answer on other threads
        return (WatchContainerFragment) home.getSupportFragmentManager().findFragmentByTag("watch_container_tag");
    }

    // trending vertical feed
    @SuppressWarnings("unchecked")
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card's texts take the height a phone's fonts give them
    public void trendingPageShowsTheFeedsTrailsFromTheBackend() throws Exception {
        Backend backend = Device.start("4242");
        WatchActivityTest.seedFeed(backend, 3);
        DeviceInfo4.setLanguageId("3"); // the content language, as the feed language sheet saves it
        int before = backend.callsTo("/expresso/feed/details/").size();
        WatchContainerFragment container = openHome();
        assertEquals(L2Tabs.Trending.getPosition(), container.getCurrentTabPosition());
        WatchFragment trending = container.watchFragment;
        assertTrue(backend.callsTo("/expresso/feed/details/").size() > before);
        assertEquals("3", backend.callsTo("/expresso/feed/details/").get(before).request.param("languageId"));
        assertEquals(3, trending.adapter.getItemCount());
        // The first page's overlay (trail_layout) shows on screen: the trail's creator, title and controls, each with
        // its size, which they keep once the streak ring shows too.
        LayoutDataBinding page = trending.adapter.getTrailViewHolders().get(0);
        assertEquals("Creator 1", page.trailLayout.userNameText.getText().toString());
        View[] controls = {page.trailLayout.userNameText, page.trailLayout.titleText, page.trailLayout.likeIcon,
                page.trailLayout.commentIcon, page.trailLayout.shareIcon, page.trailLayout.extraActionIcon};
        for (View shown : controls) assertTrue(String.valueOf(shown), Device.hasSize(shown));
        // The video fills the card under the overlay: the card's height less the rows of its banner, seek bar and ads.
        View card = page.getRoot(), player = page.watchBody.playerView;
        int rows = page.layoutL2Banner.getRoot().getHeight() + page.watchSeekBarLayout.getRoot().getHeight()
                + page.lowerBannerAdsLayout.getRoot().getHeight() + page.background.getHeight();
        assertTrue(Device.hasSize(player));
        assertEquals(card.getHeight() - rows, player.getHeight());
        assertEquals(player.getHeight(), page.watchBody.imageViewPrimary.getHeight());
        // A tap on the video reaches the app: a paused card resumes and a playing one pauses. A double tap on its right
        // half counts +10 on its seek view (here before its player has a video, whose length would bound the seek); the
        // mute icon is small.
        page.item.getAdSession().getPlaying().set(false);
        Device.touch(player, 1);
        assertTrue(page.item.getAdSession().getPlaying().get());
        Device.touch(player, 1);
        assertFalse(page.item.getAdSession().getPlaying().get());
        trending.getPlayerHelper().setPlayer(null);
        Device.touch(player, 2);
        assertTrue(Device.hasSize(page.subtitle));
        assertEquals("+10", page.subtitle.getText().toString());
        assertEquals(24, Math.round(page.watchBody.imageViewSecondary.getWidth() / card.getResources().getDisplayMetrics().density));
        page.trailLayout.setStreakInfo(Backend.GSON.fromJson("{\"videosToday\":1,\"totalVids\":3}", UserStreakInfo.class));
        Device.waitUntil(() -> Device.hasSize(page.trailLayout.streakProgress), 1_000, Duration.ofMillis(20));
        assertTrue(Device.hasSize(page.trailLayout.streakProgress));
        for (View shown : controls) assertTrue(String.valueOf(shown), Device.hasSize(shown));
        // A like (the card's like icon) is stored at the backend: the trail is loved by the user.
        Map<String, Map<String, String>> loves = (Map<String, Map<String, String>>) backend.state.get("trailLoves");
        Device.tap(page.trailLayout.likeIcon);
        assertTrue(Device.waitUntil(() -> loves.containsKey("11"), 3_000)); // a call is recorded before it is answered
        assertEquals("1", loves.get("11").get("4242"));
        loves.clear();
        // Its comment icon opens the trail's comments.
        Device.tap(page.trailLayout.commentIcon);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(trending.getChildFragmentManager().findFragmentByTag("CommentBottomSheetFragment") instanceof CommentBottomSheetFragment);
        // The guiding nudge the feed asks for lies over the page: the card keeps its height.
        int cardHeight = card.getHeight();
        trending.getBannerTimer().update(NudgeType.FOLLOWING, true);
        assertTrue(Device.waitUntil(() -> container.binding.guidedUiOverlayStub.isInflated()
                && Device.hasSize(container.binding.guidedUiOverlayStub.getRoot()), 1_000));
        assertEquals(cardHeight, card.getHeight());
        // A touch on a tab dismisses it.
        Device.touch(container.binding.tabLayout.getTabAt(L2Tabs.Discover.getPosition()).view, 1);
        assertEquals(NudgeType.NONE, container.getViewModel().getGuidedUiNudgeType().get());
    }

    // report and language dialog
    @SuppressWarnings("unchecked")
    @Test
    public void aTrendingCardsMoreReportsTheTrailOrOpensTheLanguageSheet() throws Exception {
        Backend backend = Device.start("4242");
        WatchActivityTest.seedFeed(backend, 3);
        WatchContainerFragment container = openHome();
        WatchFragment trending = container.watchFragment;
        LayoutDataBinding page = trending.adapter.getTrailViewHolders().get(0);
        Device.tap(page.trailLayout.extraActionIcon);
        shadowOf(Looper.getMainLooper()).idle();
        ReportAndLanguageChangeDialog choices = (ReportAndLanguageChangeDialog) trending.getChildFragmentManager()
                .findFragmentByTag("ReportAndLanguageChangeDialog");
        choices.requireView().findViewById(R.id.tv_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The report form sends the trail's report with the user's words.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.feedbackTextEditText)).setText("Misleading title");
        form.findViewById(R.id.submitButton).performClick();
        List<Map<String, Object>> reports = (List<Map<String, Object>>) backend.state.get("trailReports");
        assertTrue(Device.waitUntil(() -> !reports.isEmpty(), 3_000));
        assertEquals("11", reports.get(0).get("trailId"));
        assertEquals("Misleading title", reports.get(0).get("description"));
        reports.clear();

        // Its other choice opens the feed language sheet of the watch container.
        Device.tap(page.trailLayout.extraActionIcon);
        shadowOf(Looper.getMainLooper()).idle();
        choices = (ReportAndLanguageChangeDialog) trending.getChildFragmentManager().findFragmentByTag("ReportAndLanguageChangeDialog");
        choices.requireView().findViewById(R.id.tv_language_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getChildFragmentManager().findFragmentByTag("LanguageBottomSheet") instanceof LanguageBottomSheetDialog);
    }

    // discover
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void discoverPageShowsTheHashtagCategoryAndSeriesTiles() throws Exception {
        Backend backend = Device.start("4242");
        for (String list : List.of("discoverBanners", "discoverHashtags", "discoverCategories", "tvSeries")) {
            ((List<?>) backend.state.get(list)).clear();
        }
        ((List<Map<String, Object>>) backend.state.get("discoverHashtags")).add(Map.of("id", 3, "imageUrl", "", "name", "#dance", "subHeader", "12 videos"));
        ((List<Map<String, Object>>) backend.state.get("discoverCategories")).add(Map.of("id", 8, "imageUrl", "", "name", "Comedy"));
        ((List<Map<String, Object>>) backend.state.get("tvSeries")).add(Backend.GSON.fromJson("{\"seriesId\":\"s1\",\"name\":\"Night Shift\","
                + "\"categoryId\":\"2\",\"categoryName\":\"Drama\",\"description\":\"\",\"isActive\":true,\"isUserSubscribed\":false,"
                + "\"languageId\":\"3\",\"promoReleaseDateTime\":\"2026-12-01 10:00:00\",\"releaseDateTime\":\"2026-12-20 18:00:00\","
                + "\"promoTrailId\":\"90\",\"promoUrl\":\"\",\"subscriberCount\":\"1200\",\"thumbnailUrl\":\"\",\"userId\":\"u9\","
                + "\"viewCount\":\"0\",\"releaseFrequency\":\"daily\",\"isSeriesCompleted\":false}", Map.class));
        WatchContainerFragment container = openHome();
        container.binding.vpContainer.setCurrentItem(L2Tabs.Discover.getPosition(), false);
        DiscoverFragment discover = container.discoverFragment;
        Device.waitUntil(() -> discover.isResumed() && discover.seriesAdapter.getItemCount() == 1
                && discover.categoriesAdapter.getItemCount() == 1 && discover.trendingHashtagAdapter.getItemCount() == 1, 5_000);
        // Each section's first tile, made and bound as its list lays it out.
        RecyclerView parent = new RecyclerView(discover.requireContext());
        LayoutTrendingHashtagBinding hashtagTile = Device.firstTile(discover.trendingHashtagAdapter, parent);
        assertEquals("#dance", hashtagTile.hashtagName.getText().toString());
        CategoryItemBinding2 categoryTile = Device.firstTile(discover.categoriesAdapter, parent);
        assertEquals("Comedy", categoryTile.titleView.getText().toString());
        SeriesItemBinding seriesCard = Device.firstTile(discover.seriesAdapter, parent);
        assertEquals("Night Shift", seriesCard.titleText.getText().toString());
        assertEquals("Drama", seriesCard.captionText.getText().toString());
    }

    // following feed
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void followingPageListsCreatorsToFollowAndFollowsOne() throws Exception {
        Backend backend = Device.start("4242");
        List<Map<String, Object>> suggestions = (List<Map<String, Object>>) backend.state.get("followSuggestions");
        suggestions.add(Backend.GSON.fromJson("{\"userId\":\"u7\",\"userAvatar\":\"\",\"userName\":\"Asha\",\"userHandle\":\"asha\","
                + "\"isFollowing\":false,\"followersCount\":\"12\",\"bio\":\"\"}", Map.class));
        // No trails in the following feed (else it answers from the general feed).
        ((Map<String, List<Map<String, Object>>>) backend.state.get("feedTrails")).put("1", new java.util.ArrayList<>());
        WatchContainerFragment container = openHome();
        container.binding.vpContainer.setCurrentItem(L2Tabs.Following.getPosition(), false);
        Device.waitUntil(() -> false, 2_000);
        FollowingContainerFragment following = container.followingContainerFragment;
        FollowAndWatchFragment creators = null;
        for (Fragment f : following.getChildFragmentManager().getFragments()) {
            if (f instanceof FollowAndWatchFragment) creators = (FollowAndWatchFragment) f;
        }
        FollowAndWatchBinding page = DataBindingUtil.getBinding(creators.requireView());
        RecyclerView list = page.recyclerView;
        // The creators' arrival hides the page's placeholder image, here on a second load.
        page.imageView.setVisibility(View.VISIBLE);
        new ViewModelProvider(following).get(FollowAndWatchVM.class).loadTopCreators();
        assertTrue(Device.waitUntil(() -> page.imageView.getVisibility() == View.GONE, 3_000));
        // The list sits under the loader while the following feed has no trails, so its first row is bound here.
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        FollowItemBinding row = DataBindingUtil.getBinding(holder.itemView);
        row.executePendingBindings();
        assertEquals("Asha", row.creatorNameText.getText().toString());
        row.followButton.performClick();
        Device.waitUntil(() -> false, 1_000);
        List<Backend.Call> follows = backend.callsTo("/expresso/followUser.php");
        Backend.Request follow = follows.get(follows.size() - 1).request;
        assertEquals("u7", follow.param("friendId"));
        assertEquals("1", follow.param("status"));
        ((Map<String, List<Map<String, Object>>>) backend.state.get("feedTrails")).remove("1");
    }
}
