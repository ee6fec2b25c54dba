/*
 * End-to-end Robolectric test of the add-members step of group creation. It seeds a profile in the
 * backend state, syncs one phone contact with the same number and creates a chat channel with a
 * name and group_url. It then opens AddMembersActivity with that channel id in the CID extra. The
 * test waits for the header and the single suggested row, adds the contact with the row's action
 * button and reads the member list back from the chat service. Finally it checks that Done
 * finishes the screen and starts MessageListActivity with the same id. The finally block destroys
 * the activity even when an assertion fails.
 */
package app.lanravo.scene.chat.createchannel.addmembers

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.testing.Device
import app.lanravo.testing.onMain
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import obfuscated.ChannelProperty
import obfuscated.ContactSyncRepository
import obfuscated.EmulatorDetector
import obfuscated.OnboardingApi
import obfuscated.SharedPreferenceHelper
import obfuscated.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddMembersActivityTest {
    // create group, its add-members step
    @Test
    fun aSuggestedFriendAddedJoinsTheGroupAndDoneOpensIt() {
        val backend = Device.start("meera-members")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        @Suppress("UNCHECKED_CAST")
        val profiles = backend.state["profiles"] as MutableMap<String, Map<String, Any>>
        // This profile's phone number matches the contact synced below, so this profile is
        // expected as the only suggested friend.
        profiles["dev-members"] = mapOf("userName" to "Dev", "phoneNo" to "9111100059")
        // The phone's contacts synced, as the friends onboarding does; Dev is among them.
        val sync = ContactSyncRepository(ApiClient.newClient("https://api.example/").create(OnboardingApi::class.java),
            SharedPreferenceHelper(context), SpUtils(context), EmulatorDetector(context))
        // Contacts are synced before the screen is built, so the single suggestion can only come
        // from this one contact.
        onMain { sync.syncContacts(listOf(ChannelProperty("1", "9111100059", "Dev", false))) }
        val client = ChatClient.instance()
        client.connectUser(User(id = "meera-members", name = "Meera")).execute()
        // System.nanoTime() makes this channel id differ from any channel created earlier in the
        // same process.
        val cid = "messaging:hikers-" + System.nanoTime()
        client.channel(cid).create(emptyList(), mapOf("name" to "Hikers", "group_url" to "https://selravo.example/g/hikers")).execute()

        val intent = Intent(context, AddMembersActivity::class.java).putExtra("CID", cid)
        val controller = Robolectric.buildActivity(AddMembersActivity::class.java, intent).setup()
        val activity = controller.get()
        try {
            // The group's name and link are bound from the channel the screen loaded.
            assertTrue(Device.waitUntil({ activity.binding.userProfileName.text.toString() == "Hikers" }, 5000))
            assertEquals("https://selravo.example/g/hikers", activity.binding.userStatus.text.toString())
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            // The adapter count and the laid-out child count must both be 1 before getChildAt(0)
            // is used below. The adapter count alone can be reached before the row view exists.
            assertTrue(Device.waitUntil({ (list.adapter?.itemCount ?: 0) == 1 && list.childCount == 1 }, 5000))
            assertEquals("Dev", list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
            // Done starts disabled while no member has been added. The add below enables it.
            assertTrue(!activity.binding.userDescription.isEnabled)

            list.getChildAt(0).findViewById<View>(R.id.action_button).performClick()
            assertTrue(Device.waitUntil({ activity.binding.userDescription.isEnabled }, 5000))
            // The member list is read fresh from the chat service: first the creator, then the
            // added contact. So the add must have reached the server, not just the local state.
            assertEquals(listOf("meera-members", "dev-members"), client.channel(cid).watch().execute().data().members.map { it.userId })
            // INVISIBLE hides the view while keeping its layout space. This view is expected to be
            // hidden once a member has been added.
            assertEquals(View.INVISIBLE, activity.binding.userLastActive.visibility)

            // Done opens the group's message list in place of this screen.
            activity.binding.userDescription.performClick()
            assertTrue(activity.isFinishing)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(MessageListActivity::class.java.name, next.component!!.className)
            assertEquals(cid, next.getStringExtra("channel_id"))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
