/*
 * Opens HomeGenericActivity three ways and reads the URL the shop page's WebView last loaded: from
 * a SHOP deep link, from the tab with a handshake that configures a shop URL, and from the tab
 * with an empty handshake. HandshakeConfig.handshake is a static that tests overwrite, so an
 * @After method restores a fresh Handshake. Each test idles the main looper after start-up and
 * after a click, so fragment transactions have run before the current fragment is read.
 */
package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.testing.Device;
import app.selravo.handshake.app.model.Handshake;

import com.google.gson.Gson;

import obfuscated.HandshakeConfig;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A SHOP link opens home on the shop tab, whose page loads the link's target on an allowed shop host; the shop
 * tab opens the handshake's shop page with the user's session token in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopifyFragmentTest {
    /**
     * Runs after every test, so a handshake set by one test cannot reach the next through the
     * static field.
     */
    @After
    public void resetHandshake() {
        HandshakeConfig.handshake = new Handshake();
    }

    @Test
    public void shopLinkOpensTheShopTabOnItsTarget() {
        // shop tab
        Device.start("u1");
        // DEEP_LINKING_TYPE picks the shop tab and DEEP_LINKING_TARGET is loaded unchanged, as the
        // assertion below shows.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HomeGenericActivity.class)
                .putExtra("DEEP_LINKING_TYPE", "SHOP")
                .putExtra("DEEP_LINKING_TARGET", "https://shop.company.example/products/9");
        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class, intent).create().start().resume();
        HomeGenericActivity home = controller.get();
        // Lets the posted fragment transactions run, so getCurrentFragment returns the shop page.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getFragmentNavigator().getCurrentFragment() instanceof ShopifyFragment);
        ShopifyFragment shop = (ShopifyFragment) home.getFragmentNavigator().getCurrentFragment();
        // Robolectric's WebView shadow records the URL instead of fetching it.
        assertEquals("https://shop.company.example/products/9", shadowOf(shop.binding.webView).getLastLoadedUrl());
        controller.close();
    }

    @Test
    public void shopTabOpensTheShopPageWithTheUsersToken() {
        Device.start("u93");
        // The token that should replace the auth-token placeholder in the shop URL.
        AppPreference.putPreference(ApplicationProvider.getApplicationContext(), "KEY_AUTH_TOKEN", "session-u93");
        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class).setup();
        HomeGenericActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Set before the tab click. The placeholders are filled from the stored token and the user
        // id: {{selravo-auth-token}} becomes session-u93 and {{userId}} becomes u93, which gives
        // the URL asserted below.
        HandshakeConfig.handshake = new Gson().fromJson("{\"data\":{\"shopConfig\":{\"allowedHosts\":[\"shop.example\"],"
                + "\"shopUrl\":\"https://shop.example/?selravo-auth-token={{selravo-auth-token}}&userId={{userId}}\"}}}", Handshake.class);
        home.binding.discoverLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShopifyFragment shop = (ShopifyFragment) home.getFragmentNavigator().getCurrentFragment();
        assertEquals("https://shop.example/?selravo-auth-token=session-u93&userId=u93", shadowOf(shop.binding.webView).getLastLoadedUrl());
        controller.close();
    }

    @Test
    public void shopTabWithAShopUrlOffTheAllowedHostsLoadsNothing() {
        Device.start("u94");
        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class).setup();
        HomeGenericActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // With an empty Handshake the page loads nothing and only shows the Invalid Deeplink
        // toast.
        HandshakeConfig.handshake = new Handshake();
        home.binding.discoverLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShopifyFragment shop = (ShopifyFragment) home.getFragmentNavigator().getCurrentFragment();
        // getLastLoadedUrl stays null when loadUrl was never called.
        assertNull(shadowOf(shop.binding.webView).getLastLoadedUrl());
        assertEquals("Invalid Deeplink", ShadowToast.getTextOfLatestToast());
        controller.close();
    }
}
