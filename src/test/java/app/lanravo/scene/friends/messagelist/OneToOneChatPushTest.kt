/*
 * Follows a friend's chat push from the notification to the opened one-to-one chat. Ravi creates a
 * channel with Asha and posts a message, then the client reconnects as Asha and watches the
 * channel, so the handler gets her view of it. Login prefs and a handshake with chat enabled are
 * set before the push is built. The notification's contentIntent then starts HomeGenericActivity,
 * which has to end by starting OneToOneMessageListActivity with Ravi as the other member. Because
 * the test replaces HandshakeConfig.handshake, the @After method restores the value captured when
 * the test object was built.
 */
package app.lanravo.scene.friends.messagelist

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.testing.Device
import app.selravo.handshake.app.model.Handshake
import app.selravo.standin.Backend
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import obfuscated.ChatNotificationHandler
import obfuscated.GroupEventTracker
import obfuscated.HandshakeConfig
import obfuscated.SharedPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OneToOneChatPushTest {
    private val handshake = HandshakeConfig.handshake

    /** The next test's Application starts with the handshake before this test's (chat on needs a chat key). */
    @After
    fun restoreTheHandshake() {
        HandshakeConfig.handshake = handshake
    }

    // A signed-in user taps a friend's chat push: home connects their chat and opens the one-to-one chat
    @Test
    fun aFriendsChatPushOpensTheOneToOneChatWithThem() {
        Device.start("asha-pushp")
        val prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext())
        // These prefs describe a signed-in Asha logged in with googleplus, the state this test
        // needs before home handles the tap.
        prefs.putString("KEY_LOGIN_MODE", "googleplus")
        prefs.putBoolean("KEY_IS_LOGGEDIN", true)
        prefs.putString("KEY_USER_FULLNAME", "Asha")
        // USER_ID_MAP is a JSON object string that maps asha-pushp to itself.
        prefs.putString("USER_ID_MAP", "{\"asha-pushp\":\"asha-pushp\"}")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val client = ChatClient.instance()
        // Adding System.nanoTime to the cid gives each run its own channel.
        val cid = "messaging:j56p-" + System.nanoTime()
        client.connectUser(User(id = "ravi-pushp", name = "Ravi")).execute()
        client.channel(cid).create(listOf("asha-pushp"), emptyMap()).execute()
        val message = client.channel(cid).sendMessage(Message(text = "Ludo tonight?")).execute().data()
        // Asha connects only after Ravi's send, so the message is one she received rather than one
        // she wrote.
        client.connectUser(User(id = "asha-pushp", name = "Asha")).execute()
        val channel = client.channel(cid).watch().execute().data()
        // This handshake has isChatEnabled set to true in its featureConfig; it is set after the
        // chat setup and before home starts.
        HandshakeConfig.handshake = Backend.GSON.fromJson("{\"data\":{\"featureConfig\":{\"isChatEnabled\":true}}}", Handshake::class.java)

        // Ravi's chat push, as the chat SDK hands it to the Application's handler; the user taps it.
        val handler = ChatNotificationHandler(app, GroupEventTracker())
        handler.showNotification(channel, message)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is found by the id that getNotificationId derives from the channel's
        // type and id, and the shadow of its contentIntent yields the Intent a tap would fire.
        val tap = shadowOf(shadowOf(manager).getNotification(handler.getNotificationId(channel.type, channel.id)).contentIntent).savedIntent
        // setup() takes the activity through create, start and resume with the tap's intent.
        val home = Robolectric.buildActivity(HomeGenericActivity::class.java, tap).setup()
        try {
            // The chat is opened asynchronously, so peekNextStartedActivity is polled for up to
            // 8000 ms without consuming the intent, and nextStartedActivity then takes it.
            assertTrue(Device.waitUntil({ shadowOf(home.get()).peekNextStartedActivity()?.component?.className ==
                OneToOneMessageListActivity::class.java.name }, 8000))
            val chat = shadowOf(home.get()).nextStartedActivity
            // The connected chat user is still asha-pushp after home has handled the tap.
            assertEquals("asha-pushp", client.getCurrentUser()?.id)
            @Suppress("DEPRECATION")
            assertEquals("ravi-pushp", chat.getParcelableExtra<OneToOneMessageListModels.MessageListData>("MESSAGE_LIST_DATA")!!.otherMemberId)
            // The friend request makes (or finds) the one-to-one channel of the two.
            val opened = client.channel(chat.getStringExtra("channel_id")!!).watch().execute().data()
            // The opened channel's members must be exactly the two users, whichever channel the id
            // points to.
            assertEquals(setOf("asha-pushp", "ravi-pushp"), opened.members.map { it.userId }.toSet())
        } finally {
            // Closing in finally tears the activity down even when an assertion fails.
            home.close()
        }
    }
}
