/*
 * Opens the comments sheet the way a comment notification does, through GenericFullPageActivity
 * with the Fragment, trailId and currentPageName extras, and checks its calls against the
 * recording Backend. The first test checks that the sheet shows as a dialog and that its first
 * fetch names the trail with an empty nextToken. The second seeds one comment into the backend's
 * state, then follows one sheet through a post, an @mention search and a delete confirmed in a
 * dialog. Each step checks both the request parameters and the rows on screen. rowTexts lays the
 * list out at a fixed size so the visible rows can be read.
 */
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

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The comments sheet as a comment notification opens it (GenericFullPageActivity, Fragment =
 * CommentBottomSheetFragment, trailId, currentPageName): the sheet shows as a dialog and asks the backend for that
 * trail's first page of comments.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentBottomSheetFragmentTest {

    @Test
    public void notificationOpensTheSheetForTheTrailsComments() throws Exception {
        Backend backend = Backend.start();
        // The backend's call log can hold calls from earlier tests, so only calls after this count
        // belong to this screen; get(before) below is the first of them.
        int before = backend.callsTo("/expresso/fetchComments.php").size();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                .putExtra("trailId", "12").putExtra("currentPageName", "notification")
                .putExtra("Fragment", "CommentBottomSheetFragment");
        ActivityController<GenericFullPageActivity> controller = Robolectric.buildActivity(GenericFullPageActivity.class, intent)
                .create().start().resume();
        GenericFullPageActivity activity = controller.get();
        Device.waitUntil(() -> {
            // Robolectric runs a looper's idle handlers after it dispatches a message; the page's views are set up
            // by such a handler (BaseActivity4's IdleQueueListener), as on a device once the queue drains.
            new Handler(Looper.getMainLooper()).post(() -> { });
            // Both must hold: the sheet is registered under its tag, and at least one new comment
            // fetch has reached the backend.
            return activity.getSupportFragmentManager().findFragmentByTag("commentBottomSheetFrag") != null
                    && backend.callsTo("/expresso/fetchComments.php").size() != before;
        }, 5_000);
        CommentBottomSheetFragment sheet = (CommentBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("commentBottomSheetFrag");
        assertNotNull(sheet);
        assertTrue(sheet.getShowsDialog());
        // The fetch at index before is the first one made after launch, the sheet's first-page
        // request.
        Backend.Request fetch = backend.callsTo("/expresso/fetchComments.php").get(before).request;
        assertEquals("12", fetch.param("trailId"));
        assertEquals("", fetch.param("nextToken"));
        controller.close();
    }

    // comments sheet: lists the trail's comments the backend serves, posts a new one, suggests users for an @mention and removes one's own
    @Test
    @SuppressWarnings("unchecked")
    public void sheetListsTheTrailsCommentsAndPostsOne() throws Exception {
        // Device.start returns the Backend whose state the sheet reads; the id given here is the
        // userId later expected on the post.
        Backend backend = Device.start("u2201");
        // The comments state maps a trail id to its list of comment maps; the unchecked cast
        // assumes that shape.
        java.util.Map<String, java.util.List<java.util.Map<String, Object>>> comments =
                (java.util.Map<String, java.util.List<java.util.Map<String, Object>>>) backend.state.get("comments");
        // A CopyOnWriteArrayList lets the backend add and remove entries while the test reads the
        // size and contents from another thread.
        java.util.List<java.util.Map<String, Object>> list = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.Map<String, Object> served = new java.util.LinkedHashMap<>();
        served.put("lanraVoMessageId", "c1");
        served.put("trailId", "2201");
        served.put("lanraVoId", "");
        served.put("userId", "u7");
        served.put("userAvatar", "");
        served.put("userMessage", "What a view");
        served.put("createdByUserName", "Meera");
        served.put("date", "2026-12-14 09:00:00");
        served.put("userHandle", "@meera");
        served.put("image", "");
        served.put("isDeletable", false);
        served.put("commentLove", java.util.Map.of("count", 2, "loveGiven", false));
        list.add(served);
        // The list is stored under "2201", the same trailId the Intent carries, so the sheet's
        // first fetch returns this one comment.
        comments.put("2201", list);
        // Posts are counted before launch, so get(posts) below is the sheet's own post.
        int posts = backend.callsTo("/expresso/comment.php").size();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity.class)
                .putExtra("trailId", "2201").putExtra("currentPageName", "notification")
                .putExtra("Fragment", "CommentBottomSheetFragment");
        ActivityController<GenericFullPageActivity> controller = Robolectric.buildActivity(GenericFullPageActivity.class, intent)
                .create().start().resume();
        GenericFullPageActivity activity = controller.get();
        Device.waitUntil(() -> {
            new Handler(Looper.getMainLooper()).post(() -> { });
            CommentBottomSheetFragment f = (CommentBottomSheetFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("commentBottomSheetFrag");
            // The fragment can appear before the fetch is answered, so the wait also requires the
            // seeded row on screen.
            return f != null && rowTexts(f).contains("What a view");
        }, 5_000);
        CommentBottomSheetFragment sheet = (CommentBottomSheetFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("commentBottomSheetFrag");
        assertEquals(java.util.List.of("What a view"), rowTexts(sheet));

        // The leading and trailing spaces check trimming: the post must carry the text without
        // them.
        sheet.binding.commentEditText.setText("  Lovely place  ");
        sheet.binding.sendImageView.performClick();
        // Waits for both the request at the backend and the new row in the list.
        Device.waitUntil(() -> backend.callsTo("/expresso/comment.php").size() > posts
                && rowTexts(sheet).contains("Lovely place"), 5_000);
        Backend.Request post = backend.callsTo("/expresso/comment.php").get(posts).request;
        assertEquals("u2201", post.param("userId"));
        assertEquals("2201", post.param("trailId"));
        assertEquals("Lovely place", post.param("lanraVoMessage"));
        assertEquals(java.util.List.of("What a view", "Lovely place"), rowTexts(sheet));
        // The input is expected empty once the post has gone out.
        assertEquals("", sheet.binding.commentEditText.getText().toString());

        // An @mention searches users by handle (expresso/searchUserByHandle.php) and suggests the ones found.
        java.util.List<java.util.Map<String, Object>> users =
                (java.util.List<java.util.Map<String, Object>>) backend.state.get("searchUsers");
        // The list is cleared first, so only the two users added here can be served to the search.
        users.clear();
        users.add(java.util.Map.of("userId", "u7", "userName", "Meera", "userHandle", "meera", "userAvatar", ""));
        users.add(java.util.Map.of("userId", "u8", "userName", "Ravi", "userHandle", "ravi", "userAvatar", ""));
        // The mention key is the text after '@', here "me", and the search request's searchKey is
        // checked for it below.
        sheet.binding.commentEditText.setText("Thanks @me");
        Device.waitUntil(() -> sheet.binding.rvSuggestedUsers.getVisibility() == View.VISIBLE, 5_000);
        java.util.List<Backend.Call> searches = backend.callsTo("/expresso/searchUserByHandle.php");
        assertEquals("me", searches.get(searches.size() - 1).request.param("searchKey"));
        assertEquals(View.VISIBLE, sheet.binding.rvSuggestedUsers.getVisibility());
        // The backend serves two users but the adapter holds one, so the sheet narrows what the
        // search returned.
        assertEquals(1, sheet.mentionAdapter.getItemCount());

        // Removing one's own comment (the options sheet's remove, confirmed) takes it off the list and off the server
        // (expresso/deleteResponse.php).
        app.lanravo.scene.comment.model.CommentModel[] saved = new app.lanravo.scene.comment.model.CommentModel[1];
        // The list shows the posted comment at once; its id is the server's once the post is answered.
        Device.waitUntil(() -> {
            // Scans the view model's comments for the posted text, skipping the entry that still
            // has the temporary id, because the delete must carry the server's id.
            for (app.lanravo.scene.comment.model.CommentModel c : sheet.getViewModel().getComments().getValue()) {
                if ("Lovely place".equals(c.getUserMessage()) && !"temp_comment_id".equals(c.getChatMessageId())) saved[0] = c;
            }
            return saved[0] != null;
        }, 5_000);
        app.lanravo.scene.comment.model.CommentModel mine = saved[0];
        assertNotNull(mine);
        // openConfirmationDialog is a top-level Kotlin function, reached from Java through the
        // CommentClickCallbacksKt facade with the sheet passed first.
        CommentClickCallbacksKt.openConfirmationDialog(sheet, mine, sheet.getViewModel());
        // The latest dialog's confirm button is clicked to approve the removal.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.lanravo.R.id.gotIt_dialog_btn).performClick();
        // The list is the same one seeded above: a size of 1 means the backend dropped the post,
        // and one row means the sheet did too.
        Device.waitUntil(() -> list.size() == 1 && rowTexts(sheet).size() == 1, 5_000);
        java.util.List<Backend.Call> deletes = backend.callsTo("/expresso/deleteResponse.php");
        // The delete request names the comment by its server id under lanraVoMessagesId.
        assertEquals(mine.getChatMessageId(), deletes.get(deletes.size() - 1).request.param("lanraVoMessagesId"));
        assertEquals(1, list.size());
        assertEquals("What a view", list.get(0).get("userMessage"));
        assertEquals(java.util.List.of("What a view"), rowTexts(sheet));
        controller.close();
    }

    /**
     * Returns each laid-out row's comment text, or an empty list before the fragment has a view.
     * It measures and lays the RecyclerView out at exactly 1080 by 1920, so rows are attached
     * without a window. Only rows that fit in that height are read.
     */
    private static java.util.List<String> rowTexts(CommentBottomSheetFragment sheet) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (sheet.getView() == null) return texts;
        RecyclerView rv = sheet.binding.commentRecyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Every row must contain commentTV, or this line throws a NullPointerException.
            TextView tv = rv.getChildAt(i).findViewById(app.lanravo.R.id.commentTV);
            texts.add(tv.getText().toString());
        }
        return texts;
    }
}
