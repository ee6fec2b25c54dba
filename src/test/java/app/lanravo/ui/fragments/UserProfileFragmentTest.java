/*
 * Each test seeds profiles, follower sets and trails in the Backend's state, launches
 * FragmentPageActivity with the profile extras, and polls with Device.waitUntil until the loaded
 * data shows. Requests are checked through backend.callsTo, counting calls before an action so
 * that only new ones are read. The helpers are shared: shows searches a view tree for visible
 * text, unfollowDialog opens the confirmation, and shareOpensTheChooser runs the share path for
 * profiles with trails, without trails and for the viewer's own profile.
 */
package app.lanravo.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.testing.Device;
import app.lanravo.ui.activities.FragmentPageActivity;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old profile of another user, opened in the fragment page as the old feeds open it ("fragment_user_profile",
 * "userId"), shows the back button, asks the server for that user's profile as the viewer and shows its name, counts
 * and trails (each trail row with its posts' thumbnails); its Following asks before an unfollow, on buttons whose words read
 * on their fill (Cancel sends nothing, Unfollow sends it); its share opens the share sheet, as it does for a profile
 * with no trails; its places count opens the places page listing that user's places.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileFragmentTest {
    /**
     * Walks the view tree depth first and returns true at the first TextView whose text equals
     * text exactly and that isShown, meaning it and every ancestor are visible and attached. A
     * match under a gone parent does not count.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void anotherUsersProfileShowsTheirCountsAndTrails() throws Exception {
        Backend backend = Device.start("u1");
        ((Map<String, Map<String, Object>>) backend.state.get("profiles")).put("u7", Map.of("userName", "Kavya", "userHandle", "kavya",
                "userInfo", Map.of(), "externalHandles", List.of(), "userTrailCount", 1, "uniqueLocationsCount", "3"));
        // u7's followers are u1 and u3, so the page reads 2. u7 is among u1's followers, which
        // gives u7 a following count of 1. Since the viewer u1 follows u7, the status button
        // offers an unfollow.
        Map<String, Set<String>> followers = (Map<String, Set<String>>) backend.state.get("followers");
        followers.put("u7", Set.of("u1", "u3"));
        followers.put("u1", Set.of("u7"));
        ((Map<String, List<Map<String, Object>>>) backend.state.get("userTrails")).put("u7", List.of(Map.of("user", Map.of("id", "u7"),
                "trail", Map.of("id", "t9", "title", "Monsoon in Goa", "posts", List.of(Map.of("id", "p1", "l2Media", Map.of("image", backend.baseUrl() + "/cdn.example/images/p1.jpg")))))));
        // The trail's post image points at the Backend's base URL, so the thumbnail's fetch shows
        // up in its call log. The profile call count is taken now, so the request checked below is
        // the one this screen sends.
        int before = backend.callsTo("/api/v2/geoNoteUserProfile").size();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FragmentPageActivity.class)
                .putExtra("fragment", "fragment_user_profile").putExtra("userId", "u7");
        ActivityController<FragmentPageActivity> controller = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup();
        UserProfileFragment profile = (UserProfileFragment) controller.get().currentFragment;
        View page = profile.getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.backImageView).getVisibility());
        // The profile has arrived once its name shows.
        assertTrue(Device.waitUntil(() -> "Kavya".equals(((TextView) page.findViewById(app.selravo.R.id.userNameTextView)).getText().toString()), 10_000));
        // Index before picks the first profile request sent after launch; it must carry the
        // profile's user and the viewer u1 that the device was started as.
        Backend.Request sent = backend.callsTo("/api/v2/geoNoteUserProfile").get(before).request;
        assertEquals("u7", sent.param("userId"));
        assertEquals("u1", sent.param("viewerUserId"));
        // The counts and the trails tab from the stand-in.
        assertEquals("Kavya", ((TextView) page.findViewById(app.selravo.R.id.userNameTextView)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.trailCountTextView)).getText().toString());
        assertEquals("3", ((TextView) page.findViewById(R.id.placesCountTextView)).getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.followersTextView)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.followingTextView)).getText().toString());
        // Following, touched, asks "Unfollow @kavya?": its buttons' words read on their fill; Cancel sends nothing, Unfollow status 0.
        List<Backend.Call> follows = backend.callsTo("/expresso/followUser.php");
        Dialog ask = unfollowDialog(page);
        Button cancel = ask.findViewById(R.id.cancel_link_btn);
        // The contrast ratio between the text colour and the tint behind it, read for the button's
        // current drawable state, must be above 3.
        assertTrue(ColorUtils.calculateContrast(cancel.getCurrentTextColor(), cancel.getBackgroundTintList().getColorForState(cancel.getDrawableState(), 0)) > 3);
        Device.touch(cancel, 1);
        assertFalse(ask.isShowing());
        // This wait is expected to time out: for half a second, no follow call beyond those
        // counted before the dialog may arrive.
        assertFalse(Device.waitUntil(() -> backend.callsTo("/expresso/followUser.php").size() > follows.size(), 500));
        // Cancel dismissed the first dialog, so a fresh one is opened through Following before
        // Unfollow is touched.
        Device.touch(unfollowDialog(page).findViewById(R.id.ok_link_btn), 1);
        assertTrue(Device.waitUntil(() -> backend.callsTo("/expresso/followUser.php").size() > follows.size(), 5_000));
        // Index follows.size() is the first follow call sent after the count was taken, and its
        // status must be "0".
        assertEquals("0", backend.callsTo("/expresso/followUser.php").get(follows.size()).request.param("status"));
        // The trails list is a child fragment of the profile, found by the tag
        // "fragment_trail_list". Its adapter is waited for before any rows are read.
        UserProfileTrails trails = (UserProfileTrails) profile.getChildFragmentManager().findFragmentByTag("fragment_trail_list");
        assertTrue(Device.waitUntil(() -> trails.adapter != null, 10_000));
        assertEquals("Monsoon in Goa", trails.posts.get(0).tale.trail.getName());
        assertEquals(trails.adapter, trails.recyclerView.getAdapter());
        assertTrue(Device.waitUntil(() -> shows(trails.recyclerView, "Monsoon in Goa"), 5_000));
        // The trail row shows its post: one thumbnail in the post strip, loading the post's image.
        assertEquals("p1", trails.posts.get(0).tale.lanraVoArrayList.get(0).getLanraVoId());
        // The first row's post strip must hold exactly one child, and the Backend must have seen a
        // fetch of p1's image. Both are polled together because the thumbnail loads after the row
        // binds.
        assertTrue(Device.waitUntil(() -> ((ViewGroup) trails.recyclerView.getChildAt(0).findViewById(R.id.postLinearLayout))
                .getChildCount() == 1 && !backend.callsTo("/images/p1.jpg").isEmpty(), 10_000));
        // Runs while the profile is still the activity's current fragment, before the places page
        // replaces it.
        shareOpensTheChooser(backend, controller, page);
        // The places count opens the user's places page, which lists the places from userPlaces.php.
        ((Map<String, List<Map<String, Object>>>) backend.state.get("userPlaces")).put("u7", List.of(
                Map.of("city", "Goa", "places", "2", "img", "", "posts", "p1,p2")));
        // Seeded just before the tap. The places page then loads Goa from userPlaces.php, and its
        // first call must send u7 as the user.
        page.findViewById(R.id.placesCountLayout).performClick();
        AchievementFragment places = (AchievementFragment) controller.get().currentFragment;
        assertTrue(Device.waitUntil(() -> places.adapter != null, 10_000));
        assertTrue(Device.waitUntil(() -> shows(places.recyclerView, "Goa"), 5_000));
        assertEquals("u7", backend.callsTo("/expresso/userPlaces.php").get(0).request.param("userId"));
        controller.pause().stop().destroy();
        // A profile with no trails shares its profile card alone; its one external handle shows in its links.
        ((Map<String, Map<String, Object>>) backend.state.get("profiles")).put("u8", Map.of("userName", "Ravi", "userHandle", "ravi",
                "userInfo", Map.of(), "externalHandles", List.of(Map.of("handleType", 4, "handleTypeName", "youtube",
                        "handleValue", "ravi", "link", "https://youtube.example/ravi")), "userTrailCount", 0, "uniqueLocationsCount", "0"));
        // A copy of the first intent keeps the fragment extra and replaces only userId, with u8.
        ActivityController<FragmentPageActivity> empty = Robolectric.buildActivity(FragmentPageActivity.class,
                new Intent(intent).putExtra("userId", "u8")).setup();
        View emptyPage = empty.get().currentFragment.getView();
        // progressBarLL going GONE marks the end of loading for a profile that has no trail rows
        // to wait for. The handle type name "youtube" then shows capitalised as "Youtube".
        assertTrue(Device.waitUntil(() -> emptyPage.findViewById(R.id.progressBarLL).getVisibility() == View.GONE, 10_000));
        assertTrue(Device.waitUntil(() -> shows(emptyPage.findViewById(R.id.profileLinkRecyclerView), "Youtube"), 5_000));
        shareOpensTheChooser(backend, empty, emptyPage);
        empty.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void sharingYourOwnProfileShowsYourTryoutsAgainWithoutAFollowButton() throws Exception {
        Backend backend = Device.start("u1");
        ((Map<String, Map<String, Object>>) backend.state.get("profiles")).put("u1", Map.of("userName", "Asha", "userHandle", "asha",
                "userInfo", Map.of(), "externalHandles", List.of(), "userTrailCount", 0, "uniqueLocationsCount", "0"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FragmentPageActivity.class)
                .putExtra("fragment", "fragment_user_profile").putExtra("userId", "u1");
        ActivityController<FragmentPageActivity> controller = Robolectric.buildActivity(FragmentPageActivity.class, intent).setup();
        View page = controller.get().currentFragment.getView();
        assertTrue(Device.waitUntil(() -> "Asha".equals(((TextView) page.findViewById(app.selravo.R.id.userNameTextView)).getText().toString()), 10_000));
        assertEquals(View.VISIBLE, page.findViewById(R.id.myTryoutLayout).getVisibility());
        shareOpensTheChooser(backend, controller, page);
        // After the capture the header and the tryouts come back, and the follow button stays hidden.
        assertTrue(Device.waitUntil(() -> page.findViewById(R.id.profileHeader).getVisibility() == View.VISIBLE, 5_000));
        assertEquals(View.VISIBLE, page.findViewById(R.id.myTryoutLayout).getVisibility());
        // userStatusImageView is the Following button touched in the first test; on the viewer's
        // own profile it stays GONE, even after the share restores the rest.
        assertEquals(View.GONE, page.findViewById(R.id.userStatusImageView).getVisibility());
        controller.pause().stop().destroy();
    }

    private static Dialog unfollowDialog(View page) {
        // Touches the follow status button and takes the latest dialog as the confirmation. The
        // dialog must be showing and name the handle kavya, so this helper suits only the u7
        // profile.
        Device.touch(page.findViewById(R.id.userStatusImageView), 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Unfollow @kavya?", ((TextView) dialog.findViewById(R.id.linkTitleInfoTextView)).getText().toString());
        return dialog;
    }

    /** The share icon shows and, touched, starts the profile's share: the header hides while the page is captured. */
    private static void shareOpensTheChooser(Backend backend, ActivityController<FragmentPageActivity> controller, View page)
            throws InterruptedException {
        // Counting share-link calls first lets the wait below detect the call this touch sends.
        int before = backend.callsTo("/expresso/getShareLink.php").size();
        // Storage read permission is granted before the touch, so the share does not stop at a
        // permission request.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        View share = page.findViewById(R.id.shareProfileLayout);
        // Asks the page to scroll the share view fully on screen, then idles the main looper so
        // the scroll has finished before the touch.
        share.requestRectangleOnScreen(new Rect(0, 0, share.getWidth(), share.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Device.touch(share, 1);
        // The header is already hidden when the touch returns, before the share link arrives.
        assertEquals(View.GONE, page.findViewById(R.id.profileHeader).getVisibility());
        assertTrue(Device.waitUntil(() -> backend.callsTo("/expresso/getShareLink.php").size() > before, 5_000));
        // getNextStartedActivity pops one started intent per poll, so any intents other than the
        // chooser are consumed until the ACTION_CHOOSER one arrives within 5 seconds.
        assertTrue(Device.waitUntil(() -> {
            Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
            return chooser != null && Intent.ACTION_CHOOSER.equals(chooser.getAction());
        }, 5_000));
    }
}
