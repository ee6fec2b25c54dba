package app.lanravo.revamp.activity.trailstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.model.Story;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J112: the old trail story opens a page per trail and plays the posts the server has for it, between cover and end. */
@RunWith(RobolectricTestRunner.class)
public class TrailStoryActivityTest {
    private static Map<String, Object> post(String id) {
        return Map.of("lanraVoId", id, "userId", "u2",
                "userStatus", Map.of("isFollowing", false, "isLoveAdded", false, "isWishListAdded", false));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theStoryPageLoadsTheTrailsPosts() throws Exception {
        Backend backend = Device.start("u1");
        ((Map<String, Object>) backend.state.get("trailStories")).put("t9", Map.of(
                "trailDetails", List.of(Map.of("trailId", "t9", "trailName", "Hill walk", "ugTrailMetaData", List.of("hills"),
                        "commerceDetail", Map.of("show", false), "waCommerceDetail", Map.of("show", false))),
                "displayFetchedTrells", List.of(post("p1"), post("p2")),
                "userDetail", Map.of("userId", "u2", "userName", "Asha", "userHandle", "asha", "userAvatar", "")));
        Story story = new Story();
        story.trailId = "t9";
        story.trailName = "Hill walk";
        ArrayList<Story> stories = new ArrayList<>(List.of(story));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TrailStoryActivity.class)
                .putParcelableArrayListExtra("KEY_STORY_LIST_DATA", stories);
        ActivityController<TrailStoryActivity> controller = Robolectric.buildActivity(TrailStoryActivity.class, intent).setup();
        TrailStoryActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getAdapter().getCount());
        TrailStoryBaseFragment page = (TrailStoryBaseFragment) activity.pagerAdapter.fragmentRefs.get(0).get();
        assertNotNull(page);
        Device.waitUntil(() -> page.storyAdapter != null, 10_000);
        // The cover, the two posts and the end.
        assertEquals(4, page.trailDataList.size());
        assertEquals("p2", page.trailDataList.get(2).getLanraVoId());
        assertEquals(page.storyAdapter, page.mRecyclerView.getAdapter());
        controller.close();
    }
}
