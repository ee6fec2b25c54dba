/*
 * Covers the notification inbox screen in three cases: Follow on a follow row, one inbox fragment
 * after recreation, and a recycled row holder switching from a hidden message row to a visible
 * follow row. Each test seeds the Backend's notifications map for the signed-in user with rows
 * built as maps. Each row holds an id, message, type, read flag, time and a list with one sender.
 * The test then builds NotificationActivity and finds the NotificationFragment in
 * R.id.my_notification_container. Rows load asynchronously, so the tests poll with
 * Device.waitUntil before reading the RecyclerView.
 */
package app.lanravo.revamp.activity.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.scene.notification.NotificationFragment;
import app.lanravo.testing.Device;
import app.selravo.R;
import app.selravo.standin.Backend;

import obfuscated.NotificationAdapter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The notification inbox lists the user's notifications from the backend; the Follow button of a "started
 * following you" row follows the sender back and then reads Following.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void theFollowButtonOfAFollowRowFollowsTheSenderBack() throws InterruptedException {
        // notification inbox
        Backend backend = Device.start("u41");
        ((Map<String, List<Map<String, Object>>>) backend.state.get("notifications")).put("u41", new CopyOnWriteArrayList<>(List.of(
                Map.of("notificationId", "n1", "message", "started following you", "type", "FOLLOW", "isRead", "0",
                        "createdAt", "2026-12-01 10:00:00",
                        "sender", List.of(Map.of("senderId", "u42", "userName", "Asha", "userAvatar", "", "status", false))))));
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NotificationActivity.class)).setup();
        NotificationFragment inbox = (NotificationFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.my_notification_container);
        RecyclerView list = inbox.getBinding().recyclerView;
        // Waits up to ten seconds for the single seeded row to become a child of the list.
        assertTrue("the inbox showed no row", Device.waitUntil(() -> list.getChildCount() == 1, 10_000));
        // A follow row uses title_text as its Follow button, and its label shows the follow state.
        TextView follow = list.getChildAt(0).findViewById(R.id.title_text);
        // With the sender's status false, the row starts at the follow label.
        assertEquals(inbox.getString(R.string.follow), follow.getText().toString());

        follow.performClick();
        // followers maps a followed user to the set of users who follow them, so u41 following u42
        // shows up as u41 in the set under u42.
        Map<String, java.util.Set<String>> followers = (Map<String, java.util.Set<String>>) backend.state.get("followers");
        assertTrue("the sender was not followed", Device.waitUntil(
                () -> followers.getOrDefault("u42", java.util.Set.of()).contains("u41"), 5_000));
        // The label changes only after the backend answers, so it is polled, and the row's view is
        // fetched again on each check rather than kept.
        Device.waitUntil(() -> inbox.getString(R.string.following).equals(
                ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString()), 2_000);
        assertEquals(inbox.getString(R.string.following),
                ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        controller.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRecreatedInboxShowsOneList() {
        Backend backend = Device.start("u43");
        ((Map<String, List<Map<String, Object>>>) backend.state.get("notifications")).put("u43", new CopyOnWriteArrayList<>());
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NotificationActivity.class)).setup();
        // Recreating restores the saved fragment; counting NotificationFragment instances
        // afterwards shows whether the activity added a second one on top of it.
        controller.recreate();
        long inboxes = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationFragment).count();
        assertEquals(1, inboxes);
        controller.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRowShownInTheHolderOfAMessageRowIsVisible() throws InterruptedException {
        // The message row is seeded first and the follow row second, but the order the list shows
        // is worked out below.
        Backend backend = Device.start("u43");
        ((Map<String, List<Map<String, Object>>>) backend.state.get("notifications")).put("u43", new CopyOnWriteArrayList<>(List.of(
                Map.of("notificationId", "n2", "message", "sent you a message", "type", "MESSAGE", "isRead", "0",
                        "createdAt", "2026-12-01 09:00:00",
                        "sender", List.of(Map.of("senderId", "u44", "userName", "Ravi", "userAvatar", "", "status", false))),
                Map.of("notificationId", "n3", "message", "started following you", "type", "FOLLOW", "isRead", "0",
                        "createdAt", "2026-12-01 10:00:00",
                        "sender", List.of(Map.of("senderId", "u42", "userName", "Asha", "userAvatar", "", "status", false))))));
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NotificationActivity.class)).setup();
        NotificationFragment inbox = (NotificationFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.my_notification_container);
        RecyclerView list = inbox.getBinding().recyclerView;
        assertTrue("the inbox showed no rows", Device.waitUntil(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10_000));
        // Measuring and laying the list out in a fixed 1080 by 4000 area creates holders for both
        // rows, so findViewHolderForAdapterPosition finds them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // messageAt is 0 when the first loaded notification is the MESSAGE and 1 otherwise, so 1 -
        // messageAt is always the follow row.
        int messageAt = "MESSAGE".equals(inbox.getNotifications().get(0).getType()) ? 0 : 1;
        NotificationAdapter.NotificationViewHolder messageRow =
                (NotificationAdapter.NotificationViewHolder) list.findViewHolderForAdapterPosition(messageAt);
        // Message rows are hidden in this list: their root layout is GONE.
        assertEquals(View.GONE, messageRow.getBinding().rootLayout.getVisibility());

        // Scrolling reuses the message row's holder for the follow row.
        list.getAdapter().bindViewHolder(messageRow, 1 - messageAt);
        // Binding the follow row into that holder has to make the root visible again; otherwise
        // the follow row would stay hidden after scrolling.
        assertEquals(View.VISIBLE, messageRow.getBinding().rootLayout.getVisibility());
        assertEquals(inbox.getString(R.string.follow), messageRow.getBinding().titleText.getText().toString());
        controller.close();
    }
}
