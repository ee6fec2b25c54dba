/*
 * Robolectric tests for PrivateGroupPreviewActivity. The activity shows a private group's name,
 * description and creator, and joins the group when its join button is pressed. Each test creates
 * the group as another user through the shared ChatClient, so the viewer is not yet a member. The
 * first test joins with a connected chat session. The second starts disconnected and checks that
 * joining upserts the app user, fetches a chat token and connects. The third reaches the preview
 * through the deep-link router's openChatGroup. Joining finishes the preview and starts
 * MessageListActivity for the channel.
 */
package app.lanravo.scene.chat.privatePreview

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import obfuscated.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivateGroupPreviewActivityTest {
    // private group preview / join
    @Test
    fun aPrivateGroupLinkShowsThePreviewAndJoiningOpensTheGroup() {
        Device.start("asha")
        // The viewer's full name is stored in preferences up front. The second test shows this
        // stored name becomes the chat user's name when the preview has to connect.
        SharedPreferenceHelper(ApplicationProvider.getApplicationContext()).putString("KEY_USER_FULLNAME", "Asha")
        val client = ChatClient.instance()
        // A private channel type, with a nanoTime suffix so each test gets a new group.
        val cid = "private:club-" + System.nanoTime()
        client.connectUser(User(id = "ravi", name = "Ravi")).execute()
        client.channel(cid).create(emptyList(), mapOf("name" to "Book club", "desc" to "One book a month")).execute()
        // Connecting as the viewer again leaves them outside the group they are about to preview.
        client.connectUser(User(id = "asha", name = "Asha")).execute()

        // The intent the chat code builds for a group link the user has not joined.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PrivateGroupPreviewActivity::class.java)
            .putExtra("channelId", cid).putExtra("messageId", "m7")
        val controller = Robolectric.buildActivity(PrivateGroupPreviewActivity::class.java, intent).setup()
        val activity = controller.get()
        // The name appears only after the channel has been fetched, so the test waits on it before
        // reading the other fields.
        assertTrue(Device.waitUntil({ activity.findViewById<TextView>(R.id.group_name).text.toString() == "Book club" }, 5000))
        assertEquals("One book a month", activity.findViewById<TextView>(R.id.group_description).text.toString())
        // The creator shown is the user who created the channel, not the viewer.
        assertEquals("Ravi", activity.findViewById<TextView>(R.id.group_created_by).text.toString())

        activity.findViewById<android.view.View>(R.id.join_button).performClick()
        assertTrue(Device.waitUntil({ activity.isFinishing }, 5000))
        val next = shadowOf(activity).nextStartedActivity
        // The next intent uses the extras channel_id and message_id, while the preview's own
        // extras are channelId and messageId. The message id is passed through unchanged.
        assertEquals(MessageListActivity::class.java.name, next.component!!.className)
        assertEquals(cid, next.getStringExtra("channel_id"))
        assertEquals("m7", next.getStringExtra("message_id"))
        // The member list has the creator first and the joiner appended.
        assertEquals(listOf("ravi", "asha"), client.channel(cid).watch().execute().data().members.map { it.userId })
        controller.close()
    }

    // private group preview / join, for a user whose chat is not ready yet
    @Test
    fun joiningWithoutAChatSessionMakesTheChatUserAndFetchesItsToken() {
        // The backend handle is kept so the calls the preview makes can be counted.
        val backend = Device.start("neha-preview")
        val prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext())
        prefs.putString("KEY_USER_ID", "neha-preview")
        prefs.putString("KEY_USER_FULLNAME", "Neha")
        val client = ChatClient.instance()
        val cid = "private:quiz-" + System.nanoTime()
        client.connectUser(User(id = "kavya-preview", name = "Kavya")).execute()
        client.channel(cid).create(emptyList(), mapOf("name" to "Quiz night")).execute()
        // Disconnecting leaves no chat session, so the preview must connect by itself before it
        // can join.
        client.disconnect()
        // Calls made so far are counted, so only the calls made after the join click are examined
        // below.
        val upserts = backend.callsTo("/upsertUser").size
        val tokenCalls = backend.callsTo("/getToken").size

        val intent = Intent(ApplicationProvider.getApplicationContext(), PrivateGroupPreviewActivity::class.java)
            .putExtra("channelId", cid)
        val controller = Robolectric.buildActivity(PrivateGroupPreviewActivity::class.java, intent).setup()
        val activity = controller.get()
        assertTrue(Device.waitUntil({ activity.findViewById<TextView>(R.id.group_name).text.toString() == "Quiz night" }, 5000))
        activity.findViewById<android.view.View>(R.id.join_button).performClick()

        // The app user is made a chat user, then the token for their chat session is fetched for that user.
        assertTrue(Device.waitUntil({ backend.callsTo("/getToken").size > tokenCalls }, 5000))
        // Exactly one new upsert, carrying the app user id that was stored in preferences.
        val upsert = backend.callsTo("/upsertUser").drop(upserts).single()
        assertEquals("neha-preview", upsert.request.json(Map::class.java)["userId"])
        assertEquals("neha-preview", backend.callsTo("/getToken").drop(tokenCalls).single().request.json(Map::class.java)["userId"])
        // The fetched token is also recorded in the backend's chatTokens under that user id.
        assertTrue((backend.state["chatTokens"] as Map<*, *>).containsKey("neha-preview"))

        // Then the chat session connects as the app user, the group is joined and its message list opens.
        assertTrue(Device.waitUntil({ activity.isFinishing }, 5000))
        // The session connects with the stored user id and full name, not with the user that
        // created the group.
        assertEquals("neha-preview", client.getCurrentUser()!!.id)
        assertEquals("Neha", client.getCurrentUser()!!.name)
        assertEquals(listOf("kavya-preview", "neha-preview"), client.channel(cid).watch().execute().data().members.map { it.userId })
        assertEquals(MessageListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        controller.close()
    }

    // A group link the user has not joined (the deep-link router's openChatGroup) opens the group's preview
    @Test
    fun aLinkToAGroupNotJoinedOpensItsPreviewFromTheChatTab() {
        Device.start("mira-preview")
        val prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext())
        prefs.putString("KEY_USER_ID", "mira-preview")
        prefs.putString("KEY_USER_FULLNAME", "Mira")
        val client = ChatClient.instance()
        val cid = "private:band-" + System.nanoTime()
        client.connectUser(User(id = "arun-preview", name = "Arun")).execute()
        client.channel(cid).create(emptyList(), mapOf("name" to "Band practice")).execute()
        client.connectUser(User(id = "mira-preview", name = "Mira")).execute()

        // The home activity serves as the context that openChatGroup starts the next screen from.
        val home = Robolectric.buildActivity(HomeGenericActivity::class.java).setup()
        try {
            home.get().deepLinkManager.deepLinkRouter.router.openChatGroup(cid, "m9", home.get())
            var preview: Intent? = null
            // Other activities may start before the preview. Each started intent is therefore
            // checked, and only the preview's is kept, within an 8000 ms wait.
            assertTrue(Device.waitUntil({
                val next = shadowOf(home.get()).nextStartedActivity
                if (next?.component?.className == PrivateGroupPreviewActivity::class.java.name) preview = next
                preview != null
            }, 8000))
            assertEquals(cid, preview!!.getStringExtra("channelId"))
            assertEquals("m9", preview!!.getStringExtra("messageId"))
        } finally {
            // Tearing down in finally destroys the home activity even when an assertion fails.
            home.pause().stop().destroy()
        }
    }
}
