/*
 * Drives the home screen through two visits to the own profile, using the Backend's seeded state,
 * to check the trails tab. The first visit finds no trails and exercises the two buttons on the
 * empty page. The test then seeds one trail, opens the profile again and waits until the trail's
 * title is visible in the tab. The helpers search the live fragment and view trees on each poll,
 * because the tab and its views appear asynchronously and may be replaced between visits. Finally,
 * the userTrailsV2 requests made after the second click must include the profile owner's id.
 */
package app.lanravo.revamp.features.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.CameraStartActivity;
import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscated.AppDbHelper;
import obfuscated.DeviceInfo4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The own profile's first video tab (the profile button of home opens the profile, whose pager holds the
 * tabs) asks userTrailsV2 for the profile owner's trails and shows them in its grid; with none, its empty page's
 * Create now and Explore open capture and home.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTabsFragmentTest {
    /**
     * Searches the view tree depth-first for a shown TextView whose text equals the argument
     * exactly, and treats a hidden match as absent.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Returns null while the current page is not the profile page, or while its pager has not yet
     * added the tab whose TAB_TYPE argument is UserTrails, so callers poll it instead of calling
     * it once.
     */
    static UserProfileTabsFragment trailsTab(HomeGenericActivity home) {
        Fragment page = home.getFragmentNavigator().getCurrentFragment();
        if (!(page instanceof UserProfilesFragment)) return null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof UserProfileTabsFragment && "UserTrails".equals(f.requireArguments().getString("TAB_TYPE"))) {
                return (UserProfileTabsFragment) f;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void ownProfileTabListsTheUsersTrails() throws InterruptedException {
        // profile video tabs
        Backend backend = Device.start("u41");
        AppDbHelper.instance = null; // opened once a process: this test's application, with no uploads, opens it afresh
        DeviceInfo4.setLoginType("googleplus");
        ((Map<String, Map<String, Object>>) backend.state.get("profiles")).put("u41",
                Map.of("userName", "Meera", "userHandle", "meera", "userTrailCount", 1));
        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), HomeGenericActivity.class)).setup();
        HomeGenericActivity home = controller.get();
        // With no trails yet, the empty page's buttons take a finger: Create now opens capture, Explore opens home.
        home.binding.profileLayout.performClick();
        // Uses an array because the lambda below may only capture effectively final locals, yet it
        // has to hand back the Create now button it found.
        View[] buttons = new View[2];
        // Polls for up to 8000 ms until the tab exists, its view exists and its Create now button
        // has a size.
        boolean emptyPageShown = Device.waitUntil(() -> trailsTab(home) != null && trailsTab(home).getView() != null
                && Device.hasSize(buttons[0] = trailsTab(home).requireView().findViewById(R.id.createButton)), 8000);
        // On failure, the message reports the current page, the login type, the stored upload
        // count and the number of trail requests, which shows where the chain stopped.
        assertTrue("page " + home.getFragmentNavigator().getCurrentFragment() + ", login " + DeviceInfo4.getLoginType()
                + ", uploads " + AppDbHelper.getInstance(home).getUploads().size() + ", trail requests "
                + backend.callsTo("/expresso/userTrailsV2.php").size(), emptyPageShown);
        buttons[1] = trailsTab(home).requireView().findViewById(R.id.exploreButton);
        Device.touch(buttons[0], 1);
        assertEquals(CameraStartActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Device.touch(buttons[1], 1);
        assertTrue(home.getFragmentNavigator().getCurrentFragment() instanceof WatchContainerFragment);

        ((Map<String, List<Map<String, Object>>>) backend.state.get("userTrails")).put("u41", List.of(
                Map.of("shouldShow", true, "user", Map.of("id", "u41"),
                        "trail", Map.of("id", "t9", "title", "Monsoon in Goa", "posts", List.of(Map.of())))));
        // Counted before the second click, so only requests made by this visit are checked below.
        int before = backend.callsTo("/expresso/userTrailsV2.php").size();
        home.binding.profileLayout.performClick();

        assertTrue("the trails tab did not show the trail", Device.waitUntil(() -> {
            UserProfileTabsFragment tab = trailsTab(home);
            return tab != null && tab.getView() != null && shows(tab.getView(), "Monsoon in Goa");
        }, 8000));
        List<String> askedFor = new ArrayList<>();
        List<Backend.Call> calls = backend.callsTo("/expresso/userTrailsV2.php");
        for (Backend.Call c : calls.subList(before, calls.size())) askedFor.add(c.request.param("userId"));
        // Uses contains rather than equals, so repeated requests or requests for other ids do not
        // fail the test.
        assertTrue(askedFor.toString(), askedFor.contains("u41"));
        controller.close();
    }
}
