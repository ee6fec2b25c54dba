/*
 * Opens SelravoCommentsActivity through its trailId extra, with comments seeded in the Backend,
 * and checks listing, sending, liking and replying. Each test seeds one comment into a mutable
 * list that the Backend keeps by trail id, so a comment sent from the screen can be read back from
 * that same list. Polls run every 50 ms for up to 10 s. After each send, the main looper is
 * advanced two seconds so the send button's animation finishes. The like and reply tests measure
 * and lay out the RecyclerView by hand, because without a layout no row holders exist.
 */
package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older comment screen, opened by its intent for a trail, lists the trail's comments from the backend
 * and, as the trail has no likes, says so in its stats line; a comment sent there goes to the trail at the backend
 * and joins the list, and the send button's bounce ends on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SelravoCommentsActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void listsTheTrailsCommentsAndSendsOne() throws Exception {
        Backend backend = Device.start("u1");
        List<Map<String, Object>> comments = new ArrayList<>();
        comments.add(Map.of("lanraVoMessageId", "m1", "userId", "u2", "createdByUserName", "Asha", "userHandle", "asha",
                "userAvatar", "", "userMessage", "Lovely place", "trailId", "t7", "lanraVoId", "0", "date", "2026-12-01 10:00:00", "image", ""));
        ((Map<String, Object>) backend.state.get("comments")).put("t7", comments);

        // Gives the index of the first fetchComments call this screen makes, so earlier calls are
        // skipped when its trailId is read.
        int listsBefore = backend.callsTo("/expresso/fetchComments.php").size();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelravoCommentsActivity.class).putExtra("trailId", "t7");
        ActivityController<SelravoCommentsActivity> controller = Robolectric.buildActivity(SelravoCommentsActivity.class, intent).setup();
        SelravoCommentsActivity screen = controller.get();
        assertTrue(Device.waitUntil(() -> screen.adapter != null, 10_000, java.time.Duration.ofMillis(50)));
        assertEquals(1, screen.comments.size());
        assertEquals("Lovely place", screen.comments.get(0).getUserMessage());
        assertEquals(View.VISIBLE, screen.mRecyclerView.getVisibility());
        assertEquals(View.GONE, screen.emptyDataWrapper.getVisibility());
        assertEquals(screen.getString(R.string.no_likes_on_this_post), screen.statsDataTextView.getText().toString());
        assertEquals("t7", backend.callsTo("/expresso/fetchComments.php").get(listsBefore).request.param("trailId"));

        screen.msgEditText.setText("Want to go");
        screen.sendButton.performClick();
        // The sent comment joins the screen's list once the Backend answers, so the poll waits for
        // a size of exactly 2.
        assertTrue(Device.waitUntil(() -> screen.comments.size() == 2, 10_000, java.time.Duration.ofMillis(50)));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("Want to go", screen.comments.get(1).getUserMessage());
        // Index 1 of the seeded list holds the comment the Backend stored after the seeded one.
        assertEquals("Want to go", comments.get(1).get("userMessage"));
        controller.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLikedCommentShownAgainIsUnlikedByTheNextTap() throws Exception {
        Backend backend = Device.start("u1");
        List<Map<String, Object>> comments = new ArrayList<>();
        comments.add(Map.of("lanraVoMessageId", "m9", "userId", "u2", "createdByUserName", "Asha", "userHandle", "asha",
                "userAvatar", "", "userMessage", "Lovely place", "trailId", "t9", "lanraVoId", "0", "date", "2026-12-01 10:00:00", "image", ""));
        ((Map<String, Object>) backend.state.get("comments")).put("t9", comments);

        // Counts earlier calls to the like endpoint, so the two taps below are read at likesBefore
        // and likesBefore + 1.
        int likesBefore = backend.callsTo("/expresso/api/trail/").size();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelravoCommentsActivity.class).putExtra("trailId", "t9");
        ActivityController<SelravoCommentsActivity> controller = Robolectric.buildActivity(SelravoCommentsActivity.class, intent).setup();
        SelravoCommentsActivity screen = controller.get();
        assertTrue(Device.waitUntil(() -> screen.adapter != null, 10_000, java.time.Duration.ofMillis(50)));
        RecyclerView list = screen.mRecyclerView;
        // measure(0, 0) and a layout of 1080 by 4000 pixels give the list room to bind row 0;
        // without them findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commentsLikeLayout).performClick();
        // Waits for the first like call before rebinding, so the two calls are recorded in tap
        // order.
        assertTrue(Device.waitUntil(() -> backend.callsTo("/expresso/api/trail/").size() > likesBefore, 5_000));

        // The row scrolls off and back: the same comment is bound again before the second tap.
        screen.adapter.notifyDataSetChanged();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commentsLikeLayout).performClick();
        assertTrue(Device.waitUntil(() -> backend.callsTo("/expresso/api/trail/").size() > likesBefore + 1, 5_000));
        List<Backend.Call> likes = backend.callsTo("/expresso/api/trail/");
        // The first tap likes (counter 1), and the second tap, after the rebind, must unlike
        // (counter 0) instead of liking again.
        assertEquals("1", likes.get(likesBefore).request.param("counter"));
        assertEquals("m9", likes.get(likesBefore + 1).request.param("commentId"));
        assertEquals("0", likes.get(likesBefore + 1).request.param("counter"));
        controller.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCommentSentAfterAReplyIsNotAReply() throws Exception {
        Backend backend = Device.start("u1");
        List<Map<String, Object>> comments = new ArrayList<>();
        comments.add(Map.of("lanraVoMessageId", "m8", "userId", "u2", "createdByUserName", "Asha", "userHandle", "asha",
                "userAvatar", "", "userMessage", "Lovely place", "trailId", "t8", "lanraVoId", "0", "date", "2026-12-01 10:00:00", "image", ""));
        ((Map<String, Object>) backend.state.get("comments")).put("t8", comments);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelravoCommentsActivity.class).putExtra("trailId", "t8");
        ActivityController<SelravoCommentsActivity> controller = Robolectric.buildActivity(SelravoCommentsActivity.class, intent).setup();
        SelravoCommentsActivity screen = controller.get();
        assertTrue(Device.waitUntil(() -> screen.adapter != null, 10_000, java.time.Duration.ofMillis(50)));
        RecyclerView list = screen.mRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Tapping Reply on row 0 makes the next send a reply to comment m8.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.replyTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int sendsBefore = backend.callsTo("/expresso/comment.php").size();
        // append keeps anything the reply tap put into the field, where setText would replace it.
        screen.msgEditText.append("thanks");
        screen.sendButton.performClick();
        assertTrue(Device.waitUntil(() -> screen.comments.size() == 2, 10_000, java.time.Duration.ofMillis(50)));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // setText comes after the reply was sent; the request's chatId shows whether the reply
        // state was cleared.
        screen.msgEditText.setText("Going there soon");
        screen.sendButton.performClick();
        assertTrue(Device.waitUntil(() -> screen.comments.size() == 3, 10_000, java.time.Duration.ofMillis(50)));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        List<Backend.Call> sends = backend.callsTo("/expresso/comment.php");
        assertEquals("m8", sends.get(sendsBefore).request.param("chatId"));
        // The reply carries the parent id m8 as chatId, and the send after it carries an empty
        // chatId.
        assertEquals("", sends.get(sendsBefore + 1).request.param("chatId"));
        controller.pause().stop().destroy();
    }
}
