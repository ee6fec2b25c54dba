/*
 * Checks the home shell's tabs. The home activity is built directly (created, started and resumed,
 * but not made visible) after `Device.start` sets a user. The bottom bar is driven with
 * `performClick`, and the main looper is run until idle after each step so that fragment
 * transactions commit before the fragment navigator's current page is read. The second test edits
 * the handshake the backend serves, runs the app's handshake fetch through the Hilt component, and
 * waits until the shop URL is stored before building home. At its end it empties the served
 * handshake map so later tests do not receive this config.
 */
package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.application.DaggerSelravo_HiltComponents_SingletonC;
import app.lanravo.revamp.application.Hilt_Selravo;
import app.lanravo.revamp.fragment.ShopifyFragment;
import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.lanravo.scene.rewards.RewardsWebViewFragment;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.Map;

import obfuscated.DeviceInfo4;
import obfuscated.HandshakeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The home shell opens on the feed tab (the watch container) and its bottom bar switches tabs: the profile
 * button opens the signed-in user's own profile page; the rewards and shop tabs open the handshake's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTabsTest {
    @Test
    public void opensOnTheFeedAndTheProfileButtonShowsTheUsersProfile() {
        // home shell tabs
        Device.start("u5");
        // The login type is set to `googleplus`, so the profile button opens the user's own
        // profile rather than sign-up.
        DeviceInfo4.setLoginType("googleplus");
        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), HomeGenericActivity.class)).create().start().resume();
        HomeGenericActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first page the fragment navigator shows must be the watch container.
        assertTrue(home.getFragmentNavigator().getCurrentFragment() instanceof WatchContainerFragment);

        home.binding.profileLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getFragmentNavigator().getCurrentFragment() instanceof UserProfilesFragment);
        // The profile page receives the same user ID that `Device.start` set up, passed under the
        // `USER_ID` argument.
        assertEquals("u5", home.getFragmentNavigator().getCurrentFragment().getArguments().getString("USER_ID"));
        controller.close();
    }

    /** The rewards and shop tabs open the pages the server's handshake names (the shop's host among its allowed ones). */
    @Test
    @SuppressWarnings("unchecked")
    public void rewardsAndShopTabsOpenTheHandshakesPages() throws InterruptedException {
        // `Device.start` also returns the backend, whose shared state holds the handshake it
        // serves.
        Backend backend = Device.start("u6");
        Map<String, Object> served = (Map<String, Object>) backend.state.get("handshake");
        // The rewards home URL and the shop URL both carry a `{{userId}}` placeholder, and the
        // shop's host is listed in its allowed hosts.
        served.putAll(Backend.GSON.fromJson("{\"rewardsConfig\":{\"homeUrl\":\"https://rewards.company.example/?u={{userId}}\"},"
                + "\"shopConfig\":{\"shopUrl\":\"https://shop.company.example/?u={{userId}}\",\"allowedHosts\":[\"shop.company.example\"]}}",
                Map.class));
        // The app's own handshake fetch, as the launcher runs it.
        Hilt_Selravo app = ApplicationProvider.getApplicationContext();
        ((DaggerSelravo_HiltComponents_SingletonC) app.generatedComponent()).handshakeConfig.get().fetchHandshake(false);
        // The fetch answers on another thread, so the test polls for up to 10 seconds until the
        // shop URL has been stored. Building home earlier could read a shop URL without the served
        // config.
        Device.waitUntil(() -> HandshakeConfig.getShopUrl().startsWith("https://shop.company.example/"), 10_000);
        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class,
                new Intent(app, HomeGenericActivity.class)).create().start().resume();
        HomeGenericActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // The creation button in the bottom bar opens the rewards page.
        home.binding.creationLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RewardsWebViewFragment rewards = (RewardsWebViewFragment) home.getFragmentNavigator().getCurrentFragment();
        // The rewards page keeps the URL exactly as served, with its placeholder not yet filled
        // in.
        assertEquals("https://rewards.company.example/?u={{userId}}", rewards.url);

        // The discover button in the bottom bar opens the shop page.
        home.binding.discoverLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShopifyFragment shop = (ShopifyFragment) home.getFragmentNavigator().getCurrentFragment();
        // The shop's web view loads the URL with the placeholder replaced by the user ID `u6`.
        assertEquals("https://shop.company.example/?u=u6", shadowOf(shop.binding.webView).getLastLoadedUrl());
        // Clearing the served map removes every handshake entry, including any that were served
        // before this test.
        served.clear();
        controller.close();
    }
}
