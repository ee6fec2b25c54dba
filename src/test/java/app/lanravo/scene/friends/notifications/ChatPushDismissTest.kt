/*
 * Checks the Dismiss action on a friend's chat notification. Ravi creates a channel with Asha and
 * posts, then Asha connects and watches the channel, and ChatNotificationHandler.showNotification
 * posts the notification under the id that getNotificationId gives for the channel's type and id.
 * The test finds the action whose title equals the dismiss string resource, fires its
 * PendingIntent and idles the main looper so the queued work runs, then checks that no
 * notification with that id is left.
 */
package app.lanravo.scene.friends.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lanravo.testing.Device
import app.selravo.R
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import obfuscated.ChatNotificationHandler
import obfuscated.GroupEventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatPushDismissTest {
    // A friend's chat push and its Dismiss action
    @Test
    fun theDismissActionOfAFriendsChatNotificationTakesItAway() {
        Device.start("dismiss-asha")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val client = ChatClient.instance()
        // Adding System.nanoTime to the cid gives each run its own channel.
        val cid = "messaging:dismiss-" + System.nanoTime()
        client.connectUser(User(id = "dismiss-ravi", name = "Ravi")).execute()
        client.channel(cid).create(listOf("dismiss-asha"), emptyMap()).execute()
        val message = client.channel(cid).sendMessage(Message(text = "Game tonight?")).execute().data()
        // Asha connects after Ravi's send, so the message is one she received.
        client.connectUser(User(id = "dismiss-asha", name = "Asha")).execute()
        val channel = client.channel(cid).watch().execute().data()

        // The handler the Application gives the chat client, as the chat SDK calls it for a push.
        val handler = ChatNotificationHandler(app, GroupEventTracker())
        handler.showNotification(channel, message)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val id = handler.getNotificationId(channel.type, channel.id)
        val shown = shadowOf(manager).getNotification(id)
        assertNotNull(shown)

        // single fails unless exactly one action has the Dismiss title.
        val dismiss = shown.actions.single { it.title.toString() == app.getString(R.string.dismiss) }
        dismiss.actionIntent.send()
        // Sending the PendingIntent only queues its delivery; idling the main looper runs it
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(manager).getNotification(id))
        // The check is repeated through activeNotifications, which must hold no entry with this
        // id.
        assertEquals(0, manager.activeNotifications.count { it.id == id })
    }
}
