/*
 * Robolectric tests of the Groups page, tab 2 of home's chat tab, driven through HomeChatTab
 * against the device backend and the chat client. Each test creates channels on the chat service
 * while another user is connected, then sets up the page's user. It opens the page and polls its
 * lists. The first test checks that only joined group channels are listed, that suggestions come
 * from the backend's chatGroups and that a row opens MessageListActivity. The second checks that a
 * trending row opens without joining, while Join adds membership before opening. The third checks
 * that a guest's page creates and connects the guest's chat user before listing.
 */
package app.lanravo.scene.chat.groups

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.scene.chat.channels.HomeChatTab
import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.channel.list.ChannelListView
import obfuscated.GroupsAdapter
import obfuscated.PrefsUtil
import obfuscated.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroupChatFragmentTest {
    /**
     * RecyclerView only creates rows after measure and layout. Measuring 1080 px wide with no
     * height bound and laying out at that size lets findViewHolderForAdapterPosition return rows
     * without a real window.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    // home's chat tab, its Groups page
    @Test
    fun theGroupsPageListsTheUsersGroupsAndOpensOne() {
        val backend = Device.start("meera-groups")
        val prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext())
        // The app reads its signed-in user from these preference keys. The chat client is
        // connected separately below.
        prefs.putString("KEY_USER_ID", "meera-groups")
        prefs.putString("KEY_USER_FULLNAME", "Meera")
        val stamp = System.nanoTime()
        // This suggested group exists only in the backend's chatGroups list, so finding it on the
        // page shows where suggestions come from.
        @Suppress("UNCHECKED_CAST")
        (backend.state["chatGroups"] as MutableList<Map<String, Any>>).add(
            mapOf("channelId" to "public:trek-$stamp", "channelName" to "Trekkers $stamp", "membersCount" to 9,
                "order" to 1, "section" to "suggested"))
        val client = ChatClient.instance()
        client.connectUser(User(id = "arun-groups", name = "Arun")).execute()
        // Three channels: a public group the user belongs to, a public group without them, and a
        // messaging channel with them. Only the first should be listed as joined.
        client.channel("public:books-$stamp").create(listOf("meera-groups"), mapOf("name" to "Book club $stamp")).execute()
        client.channel("public:chess-$stamp").create(emptyList(), mapOf("name" to "Chess $stamp")).execute()
        client.channel("messaging:dm-$stamp").create(listOf("meera-groups"), mapOf("name" to "Arun and Meera")).execute()
        // The page's user is connected last, so the page's queries run as that user.
        client.connectUser(User(id = "meera-groups", name = "Meera")).execute()

        val chat = HomeChatTab(2)
        try {
            val page = chat.page<GroupChatFragment>().requireView()
            val joined = page.findViewById<ChannelListView>(R.id.joined_channels_view).recyclerView
            // The groups the user is a member of: not the group they are not in, not their one-to-one chat.
            assertTrue(Device.waitUntil({ (joined.adapter?.itemCount ?: 0) > 0 }, 5000))
            // Exactly one row: the group the user is not in and the messaging channel are both
            // left out.
            assertEquals(1, joined.adapter!!.itemCount)
            // The list is laid out before the view holder lookup. The row is kept for the click
            // below.
            val row = laidOut(joined).findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Book club $stamp", row.findViewById<TextView>(R.id.textView4).text.toString())
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_joined_groups).visibility)

            // The suggested groups come from the chat service's group lists.
            val suggested = page.findViewById<RecyclerView>(R.id.rv_suggested_groups)
            assertTrue(Device.waitUntil({
                (suggested.adapter as? GroupsAdapter)?.currentList?.any { it.name == "Trekkers $stamp" } == true
            }, 5000))

            // A tap on a joined group opens its conversation.
            row.performClick()
            val next = shadowOf(chat.activity).nextStartedActivity
            assertEquals(MessageListActivity::class.java.name, next.component!!.className)
            assertEquals("public:books-$stamp", next.getStringExtra("channel_id"))
        } finally {
            chat.close()
        }
    }

    // A trending group shows in its own list; a tap on its row opens it without joining, its Join joins it
    @Test
    fun aTrendingGroupsRowOpensItAndItsJoinButtonJoinsIt() {
        val backend = Device.start("neha-groups2")
        val prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext())
        prefs.putString("KEY_USER_ID", "neha-groups2")
        prefs.putString("KEY_USER_FULLNAME", "Neha")
        // The cid is unique per run. The group is put in the backend's trending section and
        // created by another user, so it has exactly one member before any tap.
        val cid = "public:quiz-" + System.nanoTime()
        @Suppress("UNCHECKED_CAST")
        (backend.state["chatGroups"] as MutableList<Map<String, Any>>).add(
            mapOf("channelId" to cid, "channelName" to "Quiz night", "membersCount" to 1, "order" to 1, "section" to "trending"))
        val client = ChatClient.instance()
        client.connectUser(User(id = "arun-groups2", name = "Arun")).execute()
        client.channel(cid).create(emptyList(), mapOf("name" to "Quiz night")).execute()
        client.connectUser(User(id = "neha-groups2", name = "Neha")).execute()

        val chat = HomeChatTab(2)
        try {
            val page = chat.page<GroupChatFragment>().requireView()
            val trending = page.findViewById<RecyclerView>(R.id.rv_trending_groups)
            assertTrue(Device.waitUntil({ (trending.adapter as? GroupsAdapter)?.currentList?.any { it.cid == cid } == true }, 5000))
            // The row's position is found by cid, because the trending list can also hold other
            // groups from the shared backend state.
            val at = (trending.adapter as GroupsAdapter).currentList.indexOfFirst { it.cid == cid }
            val row = laidOut(trending).findViewHolderForAdapterPosition(at)!!.itemView
            assertEquals("Quiz night", row.findViewById<TextView>(R.id.tv_group_name).text.toString())

            // The row opens the group's conversation; the user is not made a member.
            row.performClick()
            val opened = shadowOf(chat.activity).nextStartedActivity
            assertEquals(MessageListActivity::class.java.name, opened.component!!.className)
            assertEquals(cid, opened.getStringExtra("channel_id"))
            // Only the creator is a member, so the row tap opened the conversation without
            // joining.
            assertEquals(listOf("arun-groups2"), client.channel(cid).watch().execute().data().members.map { it.userId })

            // Join makes the user a member, then opens the group.
            row.findViewById<View>(R.id.button_join).performClick()
            // Join works asynchronously. The next activity is started only after the join, so the
            // test polls for it before reading the members.
            assertTrue(Device.waitUntil({ shadowOf(chat.activity).peekNextStartedActivity() != null }, 5000))
            assertEquals(listOf("arun-groups2", "neha-groups2"), client.channel(cid).watch().execute().data().members.map { it.userId })
            // The row tap's intent was already consumed above, so this intent is the one started
            // by Join.
            assertEquals(cid, shadowOf(chat.activity).nextStartedActivity.getStringExtra("channel_id"))
        } finally {
            chat.close()
        }
    }

    // A guest's Groups page makes their chat user and connects it before it lists their groups
    @Test
    fun aGuestsGroupsPageConnectsTheirChatBeforeListingTheirGroups() {
        val backend = Device.start("guest-groups")
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Guest mode is written both through PrefsUtil and through SharedPreferenceHelper before
        // the tab opens.
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "guest", true)
        val prefs = SharedPreferenceHelper(app)
        prefs.putString("KEY_USER_ID", "guest-groups")
        prefs.putString("KEY_USER_FULLNAME", "Guest")
        prefs.putString("KEY_LOGIN_MODE", "guest")
        val stamp = System.nanoTime()
        val client = ChatClient.instance()
        client.connectUser(User(id = "arun-groupsg", name = "Arun")).execute()
        // Another user makes the guest a member of an open-type channel and then disconnects. The
        // page itself must therefore connect the guest.
        client.channel("open:quiz-$stamp").create(listOf("guest-groups"), mapOf("name" to "Quiz $stamp")).execute()
        client.disconnect()
        // Upserts made before the page opens are counted here, so only the page's own /upsertUser
        // calls are checked below.
        val upserts = backend.callsTo("/upsertUser").size

        val chat = HomeChatTab(2)
        try {
            val page = chat.page<GroupChatFragment>().requireView()
            val joined = page.findViewById<ChannelListView>(R.id.joined_channels_view).recyclerView
            assertTrue(Device.waitUntil({ (joined.adapter?.itemCount ?: 0) > 0 }, 8000))
            // The tab's Friends and Groups pages each make the guest's chat user: all for this guest.
            val made = backend.callsTo("/upsertUser").drop(upserts).map { it.request.json(Map::class.java)["userId"] }
            assertTrue(made.isNotEmpty())
            // Several upserts are allowed, but every one must be for the guest's id.
            assertEquals(setOf("guest-groups"), made.toSet())
            // Each page's UserAuthViewModel drops the session and connects again a second later: wait until it settles.
            assertTrue(Device.waitUntil({ client.getCurrentUser()?.id == "guest-groups" }, 8000))
            // The row lookup is polled because the reconnection can rebuild the list after the
            // first items have appeared.
            assertTrue(Device.waitUntil({ laidOut(joined).findViewHolderForAdapterPosition(0) != null }, 8000))
            val row = joined.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Quiz $stamp", row.findViewById<TextView>(R.id.textView4).text.toString())
        } finally {
            chat.close()
        }
    }
}
