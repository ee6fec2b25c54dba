package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.lanravo.testing.Device;

import obfuscated.DeviceInfo4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J5: the home shell opens on the feed tab (the watch container) and its bottom bar switches tabs: the profile
 * button opens the signed-in user's own profile page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTabsTest {
    @Test
    public void opensOnTheFeedAndTheProfileButtonShowsTheUsersProfile() {
        // J5: home shell tabs
        Device.start("u5");
        DeviceInfo4.setLoginType("googleplus");
        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), HomeGenericActivity.class)).create().start().resume();
        HomeGenericActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getFragmentNavigator().getCurrentFragment() instanceof WatchContainerFragment);

        home.binding.profileLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getFragmentNavigator().getCurrentFragment() instanceof UserProfilesFragment);
        assertEquals("u5", home.getFragmentNavigator().getCurrentFragment().getArguments().getString("USER_ID"));
        controller.close();
    }
}
