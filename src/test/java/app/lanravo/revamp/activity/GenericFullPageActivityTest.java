/*
 * Checks the full-page host against the category feed page. The host is started with the
 * `Fragment` extra naming the page, and the page's switch callback is then called to stack another
 * page on top. A second test builds two hosts, one paused and stopped beneath a resumed one. It
 * then removes the network's capabilities and sends the connectivity broadcast, expecting a single
 * toast. Both tests open their controllers in try-with-resources, so the activities are closed
 * even when an assertion fails.
 */
package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.fragment.CategoryFeedFragment;
import app.lanravo.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The full-page host stacks the older pages that ask for their next page through SwitchFragmentCallback (here
 * the category feed), and a page asked for that way is stacked over it.
 */
@RunWith(RobolectricTestRunner.class)
public class GenericFullPageActivityTest {
    @Test
    public void hostsAnOlderPageAndStacksThePageItAsksFor() {
        // A user is set up before the host is built.
        Device.start("u1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                .putExtra("Fragment", "CategoryFeedFragment");
        try (ActivityController<GenericFullPageActivity> controller =
                     Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup()) {
            // Running the main looper until idle lets the host's fragment transaction commit
            // before `currentFragment` is read.
            shadowOf(Looper.getMainLooper()).idle();
            GenericFullPageActivity host = controller.get();
            CategoryFeedFragment page = (CategoryFeedFragment) host.currentFragment;
            assertTrue(page.isAdded());
            // The host itself serves as the page's `SwitchFragmentCallback`, so a page's request
            // goes straight to the host.
            assertSame(host, page.switchCallback);

            // The callback is asked for the same page name again, with no arguments and with
            // `false` as the third argument.
            page.switchCallback.openFragment("CategoryFeedFragment", null, false);
            shadowOf(Looper.getMainLooper()).idle();
            // After the transaction, the host's current page must be a new category feed instance,
            // not the first one.
            assertTrue(host.currentFragment != page && host.currentFragment instanceof CategoryFeedFragment);
            // The stacked page is found under the page name with `1` appended, and it must be
            // added.
            assertTrue(host.getSupportFragmentManager().findFragmentByTag("CategoryFeedFragment1").isAdded());
        }
    }

    @Test
    public void aLostConnectionIsToldOnceWithTwoPagesStacked() {
        Device.start("u1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                .putExtra("Fragment", "CategoryFeedFragment");
        // The lower host is paused and stopped while the upper one stays resumed, as when one full
        // page is opened over another.
        try (ActivityController<GenericFullPageActivity> below =
                     Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup().pause().stop();
             ActivityController<GenericFullPageActivity> top =
                     Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
            // Empty network capabilities give the active network no transport and no internet, so
            // it reads as lost.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
            // The deprecated connectivity broadcast is sent through the application context, so
            // every registered receiver can get it.
            ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            // `shownToastCount` counts every toast since the test began, so exactly 1 means the
            // two hosts together showed a single message.
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }
}
