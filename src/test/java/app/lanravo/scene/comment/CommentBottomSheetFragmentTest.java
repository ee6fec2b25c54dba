package app.lanravo.scene.comment;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.selravo.standin.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J22: the comments sheet as a comment notification opens it (GenericFullPageActivity, Fragment =
 * CommentBottomSheetFragment, trailId, currentPageName): the sheet shows as a dialog and asks the backend for that
 * trail's first page of comments.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentBottomSheetFragmentTest {

    @Test
    public void notificationOpensTheSheetForTheTrailsComments() throws Exception {
        Backend backend = Backend.start();
        int before = backend.callsTo("/expresso/fetchComments.php").size();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                .putExtra("trailId", "12").putExtra("currentPageName", "notification")
                .putExtra("Fragment", "CommentBottomSheetFragment");
        GenericFullPageActivity activity = Robolectric.buildActivity(GenericFullPageActivity.class, intent)
                .create().start().resume().get();
        Device.waitUntil(() -> {
            // Robolectric runs a looper's idle handlers after it dispatches a message; the page's views are set up
            // by such a handler (BaseActivity4's IdleQueueListener), as on a device once the queue drains.
            new Handler(Looper.getMainLooper()).post(() -> { });
            return activity.getSupportFragmentManager().findFragmentByTag("commentBottomSheetFrag") != null
                    && backend.callsTo("/expresso/fetchComments.php").size() != before;
        }, 5_000);
        CommentBottomSheetFragment sheet = (CommentBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("commentBottomSheetFrag");
        assertNotNull(sheet);
        assertTrue(sheet.getShowsDialog());
        Backend.Request fetch = backend.callsTo("/expresso/fetchComments.php").get(before).request;
        assertEquals("12", fetch.param("trailId"));
        assertEquals("", fetch.param("nextToken"));
    }
}
