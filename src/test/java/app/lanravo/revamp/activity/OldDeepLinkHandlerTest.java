/*
 * Checks where the older deep-link router sends a link. Each test builds DeepLinkHandler with an
 * ACTION_VIEW intent that carries the link as its data, then reads the next activity the router
 * started. A link to a known screen goes to the home screen with a type and a target, and is kept
 * in SPUtils for after the login. A link on a certain host opens the calendar, and any other link
 * is passed on whole as info.
 */
package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.utils.SPUtils;
import app.selravo.standin.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The older deep-link router, opened with a link as its intent data. */
@RunWith(RobolectricTestRunner.class)
public class OldDeepLinkHandlerTest {
    /**
     * Starts the Backend on every call, runs the router through setup, checks that it is already
     * finishing, and takes the next started intent from the router's shadow before the controller
     * is closed.
     */
    private static Intent open(String link) {
        Backend.start();
        Intent link1 = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClass(ApplicationProvider.getApplicationContext(), DeepLinkHandler.class);
        ActivityController<DeepLinkHandler> controller = Robolectric.buildActivity(DeepLinkHandler.class, link1).setup();
        DeepLinkHandler handler = controller.get();
        assertTrue(handler.isFinishing());
        Intent next = shadowOf(handler).getNextStartedActivity();
        controller.close();
        return next;
    }

    @Test
    public void aKnownScreenGoesHomeWithItsTypeAndTarget() {
        // Traced: host trail gives the type TRAIL and the path segment 12 gives the target, and
        // both are read back as string extras on the home intent.
        Intent next = open("selravo://trail/12");
        assertEquals(HomeGenericActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRAIL", next.getStringExtra("DEEP_LINKING_TYPE"));
        assertEquals("12", next.getStringExtra("DEEP_LINKING_TARGET"));
        // A logged-out user's link is kept for after the login.
        assertEquals("selravo://trail/12", SPUtils.getDeepLinkingUri());
    }

    @Test
    public void theMandirHostOpensTheCalendarAndOtherLinksGoAsInfo() {
        Intent calendar = open("https://mandir.host.example/today");
        assertEquals(GenericActivity.class.getName(), calendar.getComponent().getClassName());
        assertTrue(calendar.getBooleanExtra("calendar", false));

        Intent other = open("selravo://unknown/3");
        assertEquals("selravo://unknown/3", other.getStringExtra("DEEP_LINKING_INFO"));
    }
}
