/*
 * Seeds one comment under trail t5 in Backend's comments map, then opens SelravoRespondActivity
 * with that trail id. It waits for the adapter and checks the listed comment. It then sends a new
 * message and waits for it to be added after the first. The sender's id must be u1, the user
 * Device.start signed in.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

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

/** The old comment screen of a trail lists the trail's comments; a comment sent is added under them. */
@RunWith(RobolectricTestRunner.class)
public class SelravoRespondActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void listsTheTrailsCommentsAndAddsOneSent() throws Exception {
        Backend backend = Device.start("u1");
        List<Map<String, Object>> comments = new ArrayList<>();
        comments.add(Map.of("lanraVoMessageId", "m1", "userId", "u2", "createdByUserName", "Asha", "userHandle", "asha",
                "userAvatar", "", "userMessage", "Lovely place", "trailId", "t5", "lanraVoId", "", "date", "2026-12-01 10:00:00", "image", ""));
        ((Map<String, Object>) backend.state.get("comments")).put("t5", comments);

        // The "trailId" extra selects which entry of the comments map the screen loads.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelravoRespondActivity.class).putExtra("trailId", "t5");
        ActivityController<SelravoRespondActivity> controller = Robolectric.buildActivity(SelravoRespondActivity.class, intent).setup();
        SelravoRespondActivity screen = controller.get();
        // Unlike other waits here, this one also passes a 50 ms Duration.
        Device.waitUntil(() -> screen.adapter != null, 10_000, java.time.Duration.ofMillis(50));
        // The single seeded comment gives a list size of 1.
        assertEquals(1, screen.chatList.size());
        assertEquals("Lovely place", screen.chatList.get(0).getUserMessage());
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());

        screen.messageEditText.setText("Count me in");
        screen.sendButton.performClick();
        // The sent comment is added after the loaded one, at index 1.
        Device.waitUntil(() -> screen.chatList.size() > 1, 10_000, java.time.Duration.ofMillis(50));
        assertEquals("Count me in", screen.chatList.get(1).getUserMessage());
        assertEquals("u1", screen.chatList.get(1).getUserId());
        controller.close();
    }
}
