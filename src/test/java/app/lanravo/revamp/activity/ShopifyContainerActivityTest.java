/*
 * Drives a link tapped in the rewards web page into the shop screen, then the shop page's SMS code
 * request, all under Robolectric. webViewIn finds the rewards page's WebView so its client can be
 * called directly. The test sets HandshakeConfig.handshake from JSON before building the rewards
 * activity, because the link check reads the shop config from it. resetHandshake puts an empty
 * Handshake back after each test, so the static value does not carry into other tests. The intent
 * the rewards page starts is handed to a second built activity, and main-looper idles let the
 * fragment load and the SMS broadcast arrive.
 */
package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.fragment.ShopifyFragment;
import app.lanravo.scene.rewards.RewardsWebViewActivity;
import app.lanravo.testing.Device;
import app.selravo.R;
import app.selravo.handshake.app.model.Handshake;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;

import obfuscated.HandshakeConfig;
import obfuscated.WebAppBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A store link tapped in the rewards page opens the full-screen shop, whose page loads the link in its web view
 * (the handshake's shop config allows the store host); when the page asks for the SMS code, the code that Play
 * services' SMS retriever then picks up reaches the page's script.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopifyContainerActivityTest {
    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none; a WebView at the root is returned without looking at its children.
     */
    static WebView webViewIn(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webViewIn(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @After
    public void resetHandshake() {
        HandshakeConfig.handshake = new Handshake();
    }

    @Test
    public void storeLinkOfTheRewardsPageOpensTheShopOnIt() {
        // full-screen shop
        Device.start("u61");
        // Only data.shopConfig is filled in, and the product link below is on its one allowed
        // host.
        HandshakeConfig.handshake = new Gson().fromJson("{\"data\":{\"shopConfig\":{\"allowedHosts\":[\"shop.webstore.example\"],"
                + "\"shopUrl\":\"https://shop.webstore.example/\"}}}", Handshake.class);
        Application app = ApplicationProvider.getApplicationContext();
        // setup() runs create, start and resume, so the page's WebView and its client exist when
        // webViewIn looks for them.
        ActivityController<RewardsWebViewActivity> rewardsScreen = Robolectric.buildActivity(RewardsWebViewActivity.class,
                RewardsWebViewActivity.buildIntent(app, HandshakeConfig.settings.getRewardsHomeUrl(), true, "home", null)).setup();
        RewardsWebViewActivity rewards = rewardsScreen.get();
        WebView page = webViewIn(rewards.getWindow().getDecorView());
        String product = "https://shop.webstore.example/products/5";
        // Calling the client directly takes the place of a tap on the link; a true return means
        // the page kept the link for the app, and the intent it started is read next.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, product));
        Intent next = shadowOf(rewards).getNextStartedActivity();
        assertEquals(ShopifyContainerActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<ShopifyContainerActivity> shopScreen = Robolectric.buildActivity(ShopifyContainerActivity.class, next).setup();
        ShopifyContainerActivity shop = shopScreen.get();
        // Idling the main looper runs queued work, such as the fragment transaction, so the
        // fragment sits in R.id.container and has loaded the link before the lookups below.
        shadowOf(Looper.getMainLooper()).idle();
        ShopifyFragment fragment = (ShopifyFragment) shop.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(product, shadowOf(fragment.binding.webView).getLastLoadedUrl());
        // A link that comes from the rewards page is recorded in the fragment's arguments as
        // milestone_page.
        assertEquals("milestone_page", fragment.getArguments().getString("KEY_ORIGINAL_PAGE"));

        ((WebAppBridge) shadowOf(fragment.binding.webView).getJavascriptInterface("AndroidSelravo")).readOtp();
        // The page asks for the code through its AndroidSelravo interface first; the broadcast
        // then has to name the app's package and carry a SUCCESS status along with the message
        // text.
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 482913 is your code"));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the six digits of the message reach the page, passed as a quoted string to its
        // onOtpReceived callback.
        assertEquals("window.__SELRAVO_SHOP__.onOtpReceived(\"482913\")",
                shadowOf(fragment.binding.webView).getLastEvaluatedJavascript());
        // Both screens are closed so their activities are destroyed before the next test.
        shopScreen.close();
        rewardsScreen.close();
    }
}
