/*
 * Exercises NotificationActionReceiver's two paths. A follow action sent as an explicit broadcast
 * clears notification 4711 and records a followUser request with friendId and status. Any other
 * action, delivered through onReceive directly, clears the notification numbered by the post id
 * and sets that post's try_out row status to "true".
 */
package app.lanravo.revamp.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;
import obfuscated.AppDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationActionReceiverTest {

    // notification action receivers - a "follow" action broadcast (explicit, to the receiver the
    // manifest declares) clears its notification and sends the follow request for the user it names.
    @Test
    public void followActionClearsItsNotificationAndFollowsTheUser() throws Exception {
        Backend backend = Device.start("recv-me");
        Application app = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A blank notification is posted under the id the action names, so its removal can be
        // seen.
        manager.notify(4711, new Notification());
        // Counting first lets the wait and the size check look only at the call this broadcast
        // causes.
        int before = backend.callsTo("/expresso/followUser.php").size();

        app.sendBroadcast(new Intent(app, NotificationActionReceiver.class).setAction("ACTION_FOLLOW_USER")
                .putExtra("notificationId", 4711).putExtra("userId", "recv-u1"));

        // By the time the follow request is recorded, the notification has already been cleared.
        Device.waitUntil(() -> backend.callsTo("/expresso/followUser.php").size() > before, 5_000);
        assertEquals(0, shadowOf(manager).size());
        List<Backend.Call> follows = backend.callsTo("/expresso/followUser.php");
        assertEquals(before + 1, follows.size());
        Backend.Request follow = follows.get(follows.size() - 1).request;
        // The userId extra is sent as friendId, with status "1".
        assertEquals("recv-u1", follow.param("friendId"));
        assertEquals("1", follow.param("status"));
    }

    // Any other action is a tryout notification: it clears the notification named by the post id
    // and marks that post's tryout row as viewed.
    @Test
    public void tryoutActionMarksTheTryoutViewed() {
        Application app = ApplicationProvider.getApplicationContext();
        SQLiteDatabase db = AppDbHelper.getInstance(app).getWritableDatabase();
        // The row starts with status "false", so the "true" read at the end can only come from the
        // receiver.
        db.execSQL("INSERT INTO try_out(selravoId, status) VALUES (?, ?)", new Object[]{"905", "false"});
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id 905 matches the post id "905", which is how the receiver finds the
        // notification to clear.
        manager.notify(905, new Notification());
        LanraVo post = new LanraVo();
        post.setLanraVoId("905");

        // onReceive is called directly, so it runs before the asserts without idling. The cast
        // selects putExtra's Parcelable overload.
        new NotificationActionReceiver().onReceive(app, new Intent(app, NotificationActionReceiver.class)
                .setAction("ACTION_TRYOUT").putExtra("type", 0).putExtra("selravo", (android.os.Parcelable) post));

        assertEquals(0, shadowOf(manager).size());
        // try-with-resources closes the cursor even if the assertion fails.
        try (Cursor c = AppDbHelper.getInstance(app).getReadableDatabase()
                .rawQuery("SELECT status FROM try_out WHERE selravoId=?", new String[]{"905"})) {
            c.moveToFirst();
            assertEquals("true", c.getString(0));
        }
    }
}
