/*
 * Drives the post share sheet from the intent AppManager.onShareClicked starts, then checks the
 * requests Backend records. A plain Activity hosts the share call, so its next started intent can
 * be captured and used to build PostShareActivity. Request counts and the shareLinks size are
 * taken first, so only entries this test causes are read. The last part points the download at a
 * local socket that never answers, so the task is still running while the screen is paused,
 * stopped and restarted. A second test feeds PostShareCallback a failed HTTP reply while a loading
 * dialog is showing.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import obfuscated.AppUtils2;
import obfuscated.PostShareCallback;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Sharing a post just created (source "Create") opens the post share sheet in post mode; it asks the backend for
 * the post's share details, and "copy link" asks for a share link for this post, from this user, for the copy target.
 */
@RunWith(RobolectricTestRunner.class)
public class PostShareActivityTest {
    @SuppressWarnings("unchecked")
    @Test
    public void aNewPostOpensTheShareSheetAndCopyLinkAsksForItsLink() throws Exception {
        // post share sheet
        Backend backend = Device.start("u38");
        int detailsBefore = backend.callsTo("/expresso/share.php").size();
        List<Map<String, String>> links = (List<Map<String, String>>) backend.state.get("shareLinks");
        int linksBefore = links.size();
        // A bare host activity, so the intent onShareClicked starts can be read back with
        // getNextStartedActivity.
        Activity creator = Robolectric.buildActivity(Activity.class).setup().get();
        // The "Create" source is what puts the sheet in post mode and sets returnToPostCreate.
        new AppManager(creator).onShareClicked("", "post-38", creator, "Create");
        Intent open = shadowOf(creator).getNextStartedActivity();
        assertEquals(PostShareActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<PostShareActivity> controller = Robolectric.buildActivity(PostShareActivity.class, open).setup();
        PostShareActivity sheet = controller.get();
        // Running the main looper's queued work applies the post-mode texts before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Share Watermarked Post", ((TextView) sheet.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("Save Image", ((TextView) sheet.findViewById(R.id.downloadLayoutText)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.copyLinkPostLayout).getVisibility());
        assertTrue(sheet.returnToPostCreate);
        // The share details request is sent after setup, so it is waited for.
        assertTrue(Device.waitUntil(() -> backend.callsTo("/expresso/share.php").size() > detailsBefore, 5_000));
        Backend.Request details = backend.callsTo("/expresso/share.php").get(detailsBefore).request;
        assertEquals("post-38", details.param("postId"));
        assertEquals("u38", details.param("userId"));

        sheet.findViewById(R.id.copyLinkPostLayout).performClick();
        assertTrue(Device.waitUntil(() -> links.size() > linksBefore, 5_000));
        // One new entry in shareLinks is the link request made by the copy link click.
        Map<String, String> link = links.get(linksBefore);
        assertEquals("post-38", link.get("contentId"));
        assertEquals("PostShare", link.get("medium"));
        assertEquals("CopyShare", link.get("target"));
        assertEquals("Create", link.get("source"));
        assertEquals("u38", link.get("referrer"));

        // An image download still running when the screen leaves starts again when it returns.
        try (ServerSocket silent = new ServerSocket(0)) {
            sheet.postShareUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/post-38.jpg";
            sheet.startDownload();
            // Pause, stop and restart stand for the screen leaving and coming back.
            controller.pause().stop().restart();
            assertFalse(sheet.shareTask.isCancelled());
        }
        controller.close();
    }

    @Test
    public void aFailedVideoStatusReplyClosesTheLoadingDialog() {
        // The sheet is only built, not taken through setup; the callback just needs an instance.
        PostShareActivity sheet = Robolectric.buildActivity(PostShareActivity.class).get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils2.showProgressDialog(host);
        assertTrue(AppUtils2.loadingDialog.isShowing());
        // A 500 reply with an empty body and a null call is enough to reach the failure path.
        new PostShareCallback(sheet).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertFalse(AppUtils2.loadingDialog.isShowing());
    }
}
