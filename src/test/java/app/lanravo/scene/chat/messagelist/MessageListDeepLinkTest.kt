/*
 * Checks that a chat push's extras on HomeGenericActivity lead to the chat tab's Groups page and
 * then to the group's conversation. The test seeds a group and a message, then replaces
 * HandshakeConfig.handshake with a parsed Handshake whose featureConfig has isChatEnabled true
 * before launching home. It then waits for ChannelsFragment, for tab position 2 labelled "Groups",
 * and for a started MessageListActivity carrying the channel and message ids. The handshake saved
 * when the test instance is created is put back in @After, so later tests do not inherit the
 * replaced one.
 */
package app.lanravo.scene.chat.messagelist

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.scene.chat.channels.ChannelsFragment
import app.lanravo.testing.Device
import app.selravo.handshake.app.model.Handshake
import app.selravo.standin.Backend
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import obfuscated.HandshakeConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessageListDeepLinkTest {
    /**
     * JUnit creates a new instance for each test method, so this saves the handshake that was in
     * place before the test body replaces it.
     */
    private val handshake = HandshakeConfig.handshake

    /** The next test's Application starts with the handshake before this test's (chat on needs a chat key). */
    @After
    fun restoreTheHandshake() {
        HandshakeConfig.handshake = handshake
    }

    // A chat push's tap (home with CHAT_MESSAGE, the message as target, its group) opens the chat tab on its
    // Groups page (ScreenNavigator.openChatGroup's position 2) and the group's conversation
    @Test
    fun aChatMessageLinkOpensTheGroupsPageAndThenTheGroup() {
        Device.start("kiran-link")
        val client = ChatClient.instance()
        val cid = "public:hike-" + System.nanoTime()
        client.connectUser(User(id = "ravi-link", name = "Ravi")).execute()
        client.channel(cid).create(listOf("kiran-link"), mapOf("name" to "Hikers")).execute()
        val message = client.channel(cid).sendMessage(Message(text = "Start at six")).execute().data()
        client.connectUser(User(id = "kiran-link", name = "Kiran")).execute()
        // The handshake turns chat on (the deep link's gate).
        HandshakeConfig.handshake = Backend.GSON.fromJson("{\"data\":{\"featureConfig\":{\"isChatEnabled\":true}}}", Handshake::class.java)

        // FCM_NOTIFICATION_TYPE, FCM_NOTIFICATION_TARGET and groupId are the extras a chat push's
        // tap would carry.
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeGenericActivity::class.java)
            .putExtra("FCM_NOTIFICATION_TYPE", "CHAT_MESSAGE").putExtra("FCM_NOTIFICATION_TARGET", message.id)
            .putExtra("groupId", cid)
        val home = Robolectric.buildActivity(HomeGenericActivity::class.java, intent).setup()
        try {
            assertTrue(Device.waitUntil({
                home.get().supportFragmentManager.findFragmentByTag("ChannelsFragment") is ChannelsFragment
            }, 5000))
            val tabs = (home.get().supportFragmentManager.findFragmentByTag("ChannelsFragment") as ChannelsFragment).binding!!.tabLayout
            // Position 2 is the Groups page, and the next line checks that tab's label.
            assertTrue(Device.waitUntil({ tabs.selectedTabPosition == 2 }, 5000))
            assertEquals("Groups", tabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.tabTextView).text.toString())
            // Besides the 5000 ms limit, this wait passes a Duration of 50 ms.
            assertTrue(Device.waitUntil({ shadowOf(home.get()).peekNextStartedActivity()?.component?.className ==
                MessageListActivity::class.java.name }, 5000, Duration.ofMillis(50)))
            val next = shadowOf(home.get()).nextStartedActivity
            // The conversation is started with channel_id and message_id, key names that differ
            // from the incoming groupId and FCM_NOTIFICATION_TARGET.
            assertEquals(cid, next.getStringExtra("channel_id"))
            assertEquals(message.id, next.getStringExtra("message_id"))
        } finally {
            // The home activity is closed in finally, so it does not outlive a failed wait.
            home.close()
        }
    }
}
