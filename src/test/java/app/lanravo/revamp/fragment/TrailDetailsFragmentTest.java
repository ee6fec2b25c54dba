/*
 * Fills the backend with trail t12 holding two posts, opens the full-page host with no page named,
 * then asks it for TrailDetailsFragment with post t12p2's id. It checks the fetchFeedDetails
 * request and the fields the page fills. Those fields are filled after the reply, so the test
 * waits on the post-count text before reading any of them.
 */
package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The old trail details page, asked for by a page of the full-page host ("TrailDetailsFragment" with the post's
 * lanraVoId), asks the server for that post and shows its place, its trail's post count and its comment count, with
 * the follow badge of a creator the user does not follow.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailDetailsFragmentTest {
    @Test
    @SuppressWarnings("unchecked")
    public void aPostsDetailsShowItsPlaceAndCounts() throws Exception {
        Backend backend = Device.start("u1");
        // checkInLocation is percent-encoded and is shown decoded, with %20 becoming a space;
        // distance "3 km" appears as just "3".
        Map<String, Object> post = Map.of("lanraVoId", "t12p2", "userId", "u2", "userAvatar", "",
                "checkInLocation", "Hill%20top", "distance", "3 km", "about", "Morning climb",
                "counts", Map.of("viewCount", "5", "wishListCount", 0, "loveCount", 1, "commentCount", 2),
                "userStatus", Map.of("isFollowing", false, "isLoveAdded", false, "isWishListAdded", false));
        ((Map<String, Object>) backend.state.get("trailStories")).put("t12", Map.of(
                "trailDetails", List.of(Map.of("trailId", "t12", "trailName", "Hill walk")),
                "displayFetchedTrells", List.of(Map.of("lanraVoId", "t12p1", "userId", "u2"), post),
                "userDetail", Map.of("userId", "u2", "userName", "Asha", "userHandle", "asha", "userAvatar", "")));
        // Counts calls already logged, so get(before) below is this page's request.
        int before = backend.callsTo("/expresso/fetchFeedDetails.php").size();

        // No Fragment extra; the page is opened afterwards through openFragment.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class);
        try (ActivityController<GenericFullPageActivity> controller =
                     Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup()) {
            GenericFullPageActivity host = controller.get();
            Bundle args = new Bundle();
            args.putString("lanraVoId", "t12p2");
            // With header true the post header layout is shown, as checked on postHeaderLayout.
            args.putBoolean("header", true);
            host.openFragment("TrailDetailsFragment", args, true);
            // Runs the fragment transaction, so currentFragment is the new page.
            shadowOf(Looper.getMainLooper()).idle();
            TrailDetailsFragment page = (TrailDetailsFragment) host.currentFragment;
            assertEquals(View.VISIBLE, page.postHeaderLayout.getVisibility());
            // Waits up to 10 s for the reply to fill the post count; every other field is read
            // only after this.
            assertTrue(Device.waitUntil(() -> page.trailPostCountTextView.getText().length() > 0, 10_000));
            assertEquals("t12p2", backend.callsTo("/expresso/fetchFeedDetails.php").get(before).request.param("lanraVoId"));
            // displayFetchedTrells holds two posts, t12p1 and t12p2, hence "(2 Posts)".
            assertEquals("(2 Posts)", page.trailPostCountTextView.getText().toString());
            assertEquals("Hill top", page.locationTextView.getText().toString());
            assertEquals("3", page.locationSubTextView.getText().toString());
            // Taken from counts.commentCount, which is 2.
            assertEquals("2 Comments", page.responseCountTextView.getText().toString());
            // isFollowing is false for u2, so the follow badge is visible.
            assertEquals(View.VISIBLE, page.userStatusImageView.getVisibility());
        }
    }
}
