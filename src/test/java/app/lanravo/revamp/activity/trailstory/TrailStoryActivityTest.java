/*
 * Robolectric tests that seed the Backend's trailStories map with one trail of two posts, then
 * open TrailStoryActivity either from an intent carrying a Story list or from the intent a Utils
 * launcher started. Every test waits through loadedPage until the first pager page has its
 * storyAdapter, then checks that page's trailDataList. Two of them also scroll the page's
 * RecyclerView to its last item and read the suggested-trail list inside that footer. The @After
 * hook clears BaseActivity.currentActivity so that one test's screen does not carry into the next.
 */
package app.lanravo.revamp.activity.trailstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.model.Story;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The old trail story opens a page per trail and plays the posts the server has for it, between cover and end;
 * the end card suggests the next trail of the list. A trail opened from its comments (Utils.launchTrailStoryList)
 * plays that one trail.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailStoryActivityTest {
    /**
     * Runs even when an assertion fails, so the reset also covers tests that stop before reaching
     * controller.close().
     */
    @After
    public void forgetTheTrailStory() {
        // A closed but unfinished screen stays BaseActivity.currentActivity: a later test's screen would be created
        // as if opened over the trail story.
        BaseActivity.currentActivity = null;
    }

    /**
     * Builds one post as the backend stores it; only the id varies, which is how the tests tell
     * posts apart through getLanraVoId.
     */
    private static Map<String, Object> post(String id) {
        return Map.of("lanraVoId", id, "userId", "u2",
                "userStatus", Map.of("isFollowing", false, "isLoveAdded", false, "isWishListAdded", false));
    }

    /**
     * Puts a trail under its id in the backend's trailStories map: one trail-detail entry with
     * both commerce blocks hidden, two posts named <trailId>p1 and <trailId>p2, and owner u2. The
     * map must already exist under that key, or the cast and put fail.
     */
    @SuppressWarnings("unchecked")
    private static void seedTrail(Backend backend, String trailId, String name) {
        ((Map<String, Object>) backend.state.get("trailStories")).put(trailId, Map.of(
                "trailDetails", List.of(Map.of("trailId", trailId, "trailName", name, "ugTrailMetaData", List.of("hills"),
                        "commerceDetail", Map.of("show", false), "waCommerceDetail", Map.of("show", false))),
                "displayFetchedTrells", List.of(post(trailId + "p1"), post(trailId + "p2")),
                "userDetail", Map.of("userId", "u2", "userName", "Asha", "userHandle", "asha", "userAvatar", "")));
    }

    /**
     * Drains the main looper so the pager creates its first page, then takes that page from the
     * reference the pager adapter keeps at index 0. It polls for up to 10 seconds until the page
     * has built its storyAdapter.
     */
    private static TrailStoryBaseFragment loadedPage(TrailStoryActivity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        TrailStoryBaseFragment page = (TrailStoryBaseFragment) activity.pagerAdapter.fragmentRefs.get(0).get();
        assertNotNull(page);
        Device.waitUntil(() -> page.storyAdapter != null, 10_000);
        return page;
    }

    @Test
    public void theStoryPlaysTheTrailsPostsAndItsEndSuggestsTheNextTrail() throws Exception {
        // The returned Backend is where seedTrail writes the trail that the page loads.
        Backend backend = Device.start("u1");
        seedTrail(backend, "t9", "Hill walk");
        // Only t9 is seeded: each Story gives one pager page, and t10 only has to appear on the
        // end card, by its trailName.
        Story first = new Story();
        first.trailId = "t9";
        first.trailName = "Hill walk";
        Story next = new Story();
        next.trailId = "t10";
        next.trailName = "Lake walk";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TrailStoryActivity.class)
                .putParcelableArrayListExtra("KEY_STORY_LIST_DATA", new ArrayList<>(List.of(first, next)));
        ActivityController<TrailStoryActivity> controller = Robolectric.buildActivity(TrailStoryActivity.class, intent).setup();
        TrailStoryBaseFragment page = loadedPage(controller.get());
        // Two pages, one for each Story in KEY_STORY_LIST_DATA.
        assertEquals(2, controller.get().viewPager.getAdapter().getCount());
        // The cover, the two posts and the end.
        assertEquals(4, page.trailDataList.size());
        // Index 0 is the cover, so the second post sits at index 2.
        assertEquals("t9p2", page.trailDataList.get(2).getLanraVoId());
        // The adapter the page built must be the one attached to its RecyclerView, or the list
        // would not show the posts.
        assertEquals(page.storyAdapter, page.mRecyclerView.getAdapter());

        // The end card lists the trails after this one.
        page.scrollToStory(page.clampIndex(3), true);
        assertTrue(Device.waitUntil(() -> page.mRecyclerView.findViewHolderForAdapterPosition(3) != null, 5_000));
        TrailStoryAdapter.FooterViewHolder end = (TrailStoryAdapter.FooterViewHolder) page.mRecyclerView.findViewHolderForAdapterPosition(3);
        assertEquals(View.VISIBLE, end.mSuggestedTrailLayout.getVisibility());
        RecyclerView suggested = end.mSuggestedTrailRecyclerView;
        // The nested suggestion list binds after the footer does, so it needs its own wait.
        assertTrue(Device.waitUntil(() -> suggested.findViewHolderForAdapterPosition(0) != null, 5_000));
        SuggestedTrailAdapter.SuggestedTrailViewHolder card =
                (SuggestedTrailAdapter.SuggestedTrailViewHolder) suggested.findViewHolderForAdapterPosition(0);
        // One card out of the two stories: the trail being played is not suggested, which leaves
        // t10.
        assertEquals(1, suggested.getAdapter().getItemCount());
        assertEquals("Lake walk", card.trailNameTextView.getText().toString());
        controller.close();
    }

    /**
     * Builds TrailStoryActivity from the very intent Utils.launchTrailStoryList started (trail
     * t11, argument 0), so the activity reads whatever extras that launcher puts in.
     */
    @Test
    public void aTrailOpenedFromItsCommentsPlaysThatTrail() throws Exception {
        Backend backend = Device.start("u1");
        seedTrail(backend, "t11", "River walk");
        Activity comments = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.launchTrailStoryList(comments, "t11", 0);
        Intent sent = shadowOf(comments).getNextStartedActivity();
        assertEquals(TrailStoryActivity.class.getName(), sent.getComponent().getClassName());

        ActivityController<TrailStoryActivity> controller = Robolectric.buildActivity(TrailStoryActivity.class, sent).setup();
        TrailStoryBaseFragment page = loadedPage(controller.get());
        // A single page, because this launch names only t11.
        assertEquals(1, controller.get().viewPager.getAdapter().getCount());
        assertEquals(4, page.trailDataList.size());
        // Index 1 is the first post after the cover.
        assertEquals("t11p1", page.trailDataList.get(1).getLanraVoId());
        controller.close();
    }

    /**
     * launchTrailStoryFromRespond names post t12p9, which the seeded trail does not hold. The page
     * must still attach its adapter and list the cover, both posts and the end: 4 items.
     */
    @Test
    public void aTrailOpenedAtAPostItDoesNotListStillPlaysItsPosts() throws Exception {
        Backend backend = Device.start("u1");
        seedTrail(backend, "t12", "Fort walk");
        Activity comments = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.launchTrailStoryFromRespond(comments, "t12", "t12p9", false);
        Intent sent = shadowOf(comments).getNextStartedActivity();

        ActivityController<TrailStoryActivity> controller = Robolectric.buildActivity(TrailStoryActivity.class, sent).setup();
        TrailStoryBaseFragment page = loadedPage(controller.get());
        assertNotNull(page.storyAdapter);
        assertEquals(page.storyAdapter, page.mRecyclerView.getAdapter());
        assertEquals(4, page.trailDataList.size());
        controller.close();
    }

    /** A suggested trail whose colour the server wrote as something other than a colour is still shown. */
    @Test
    public void theEndCardShowsANextTrailWithoutAReadableColour() throws Exception {
        Backend backend = Device.start("u1");
        seedTrail(backend, "t13", "Beach walk");
        Story first = new Story();
        first.trailId = "t13";
        Story next = new Story();
        next.trailId = "t14";
        next.trailName = "Dune walk";
        // trailGradient holds a word, not a colour value; the card must still bind and show the
        // trail's name.
        next.trailGradient = "sunset";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TrailStoryActivity.class)
                .putParcelableArrayListExtra("KEY_STORY_LIST_DATA", new ArrayList<>(List.of(first, next)));
        ActivityController<TrailStoryActivity> controller = Robolectric.buildActivity(TrailStoryActivity.class, intent).setup();
        TrailStoryBaseFragment page = loadedPage(controller.get());
        page.scrollToStory(page.clampIndex(3), true);
        assertTrue(Device.waitUntil(() -> page.mRecyclerView.findViewHolderForAdapterPosition(3) != null, 5_000));
        RecyclerView suggested = ((TrailStoryAdapter.FooterViewHolder) page.mRecyclerView.findViewHolderForAdapterPosition(3)).mSuggestedTrailRecyclerView;
        assertTrue(Device.waitUntil(() -> suggested.findViewHolderForAdapterPosition(0) != null, 5_000));
        assertEquals("Dune walk", ((SuggestedTrailAdapter.SuggestedTrailViewHolder) suggested.findViewHolderForAdapterPosition(0))
                .trailNameTextView.getText().toString());
        controller.close();
    }
}
