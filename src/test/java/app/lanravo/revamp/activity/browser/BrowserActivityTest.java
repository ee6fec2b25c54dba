/*
 * Tests the in-app browser screen three ways: reached through home's deep-link routing, built
 * directly on an allowed or a foreign host, and built with no target at all. Each test first calls
 * Device.start with a user id. The first test relies on that id, because the {{userId}}
 * placeholder in the target must become u7. The WebView's shadow reports the last loaded URL and
 * the JavaScript interfaces that were registered.
 */
package app.lanravo.revamp.activity.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A WEB link opens home, whose router starts the in-app browser on the link's target; the browser fills the
 * target's {{userId}} placeholder with the signed-in user and loads it in its web view, with the header shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @Test
    public void webLinkOpensTheBrowserOnTheTarget() {
        // in-app browser
        Backend backend = Device.start("u7");
        Application app = ApplicationProvider.getApplicationContext();
        // The target points at the backend's own base URL and keeps the literal placeholder, so
        // the intent extra can be compared unchanged while the loaded URL shows the substitution.
        String page = backend.baseUrl() + "/web.example/help?user={{userId}}";
        Intent home = new Intent(app, HomeGenericActivity.class)
                .putExtra("DEEP_LINKING_TYPE", "WEB").putExtra("DEEP_LINKING_TARGET", page);
        // Home is driven only through resume, then idled, so its routing has run before the
        // started intents are read.
        ActivityController<HomeGenericActivity> homeScreen = Robolectric.buildActivity(HomeGenericActivity.class, home).create().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Home may start other activities first, so started intents are drained until the
        // browser's appears; next ends as null if none does.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !BrowserActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the link did not open the browser", next);
        // The target is passed on as the same DEEP_LINKING_TARGET extra, placeholder included.
        assertEquals(page, next.getStringExtra("DEEP_LINKING_TARGET"));

        ActivityController<BrowserActivity> browserScreen = Robolectric.buildActivity(BrowserActivity.class, next).setup();
        BrowserActivity browser = browserScreen.get();
        // The only difference between the extra and the loaded URL is {{userId}} replaced by u7.
        assertEquals(backend.baseUrl() + "/web.example/help?user=u7", shadowOf(browser.binding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, browser.binding.header.getVisibility());
        browserScreen.close();
        homeScreen.close();
    }

    /** The page gets the app's JavaScript bridge only on one of the allowed hosts. */
    @Test
    public void onlyAnAllowedHostsPageGetsTheBridge() {
        // in-app browser
        Device.start("u7");
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<BrowserActivity> other = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(app, BrowserActivity.class).putExtra("DEEP_LINKING_TARGET", "https://pages.other.example/offer")).setup();
        // A page on a host that is not allowed gets no interface named Android.
        assertNull(shadowOf(other.get().binding.webView).getJavascriptInterface("Android"));
        other.close();
        ActivityController<BrowserActivity> own = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(app, BrowserActivity.class).putExtra("DEEP_LINKING_TARGET", "https://company.example/help")).setup();
        assertNotNull(shadowOf(own.get().binding.webView).getJavascriptInterface("Android"));
        own.close();
    }

    /** Opened without a target, the browser closes at once. */
    @Test
    public void withoutATargetTheBrowserCloses() {
        // in-app browser
        Device.start("u7");
        ActivityController<BrowserActivity> screen = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BrowserActivity.class)).setup();
        // The browser finishes itself during setup, so it is already finishing when setup returns.
        assertTrue(screen.get().isFinishing());
        screen.close();
    }
}
