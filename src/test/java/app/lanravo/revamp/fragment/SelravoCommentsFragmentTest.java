/*
 * Reaches the comments page through home's deep-link routing instead of building the page
 * directly. A COMMENT link for a trail id is handed to HomeGenericActivity. The next started
 * intent that targets GenericFullPageActivity is then used to build the page. With no comments
 * seeded for the trail, the page must request fetchComments for that id, show the each_row view
 * and hide the recycle_view list.
 */
package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A trail's comments page, as a COMMENT link opens it from home (GenericFullPageActivity with SelravoCommentsFragment). */
@RunWith(RobolectricTestRunner.class)
public class SelravoCommentsFragmentTest {

    private static ActivityController<GenericFullPageActivity> openComments(String trailId) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(app, HomeGenericActivity.class)
                .putExtra("DEEP_LINKING_TYPE", "COMMENT").putExtra("DEEP_LINKING_TARGET", trailId);
        // Home is only created, started and resumed; its routing of the link starts the next
        // activity, which the shadow application records.
        Robolectric.buildActivity(HomeGenericActivity.class, link).create().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Home may start other activities first, so intents are consumed until one targets
        // GenericFullPageActivity or none are left.
        while (intent != null && !GenericFullPageActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the link was routed nowhere", intent);
        return Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup();
    }

    // A trail with no comments opens an empty comments page
    @Test
    public void aTrailWithNoCommentsOpensAnEmptyPage() throws Exception {
        Backend backend = Device.start("u1");
        // Counted before opening the page, so the page's own request is read at this index.
        int before = backend.callsTo("/expresso/fetchComments.php").size();
        ActivityController<GenericFullPageActivity> page = openComments("41");
        GenericFullPageActivity screen = page.get();
        // Waits up to 10 s for each_row, the view the page shows when the trail has no comments.
        assertTrue(Device.waitUntil(() -> screen.findViewById(R.id.each_row).getVisibility() == View.VISIBLE, 10_000));
        assertEquals("41", backend.callsTo("/expresso/fetchComments.php").get(before).request.param("trailId"));
        assertEquals(View.GONE, screen.findViewById(R.id.recycle_view).getVisibility());
        page.pause().stop().destroy();
    }
}
