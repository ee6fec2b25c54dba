/*
 * Opens home's chat tab on its friends page as the signed-in user, after seeding one direct
 * channel with a friend and one public group. It checks that the friends list holds only the
 * direct chat and that the view model publishes the friend. It also checks that the row shows the
 * friend's name, and that a tap starts OneToOneMessageListActivity with the channel id and a
 * MessageListData parcel. The tab is closed in the finally block, so a failed assertion still
 * tears it down.
 */
package app.lanravo.scene.friends

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.scene.chat.channels.HomeChatTab
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import app.lanravo.scene.friends.messagelist.OneToOneMessageListModels
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.channel.list.ChannelListView
import obfuscated.Resource2
import obfuscated.SharedPreferenceHelper
import obfuscated.ThumbnailItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FriendsFragmentTest {
    // Friends page of home's chat tab: the user's one-to-one chats, a tap opens the chat
    @Test
    fun theFriendsPageListsTheUsersFriendsAndOpensTheChat() {
        Device.start("neha-friends")
        val prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext())
        // The prefs hold the same id and name that the chat client connects as at the end of
        // seeding.
        prefs.putString("KEY_USER_ID", "neha-friends")
        prefs.putString("KEY_USER_FULLNAME", "Neha")
        // The nanoTime stamp gives each run its own channel ids, so channels from earlier runs do
        // not add rows.
        val stamp = System.nanoTime()
        val client = ChatClient.instance()
        client.connectUser(User(id = "vikram-friends", name = "Vikram")).execute()
        // The direct channel has no extra data; the group carries a name. Only the direct one is
        // expected on the page.
        client.channel("messaging:dm-$stamp").create(listOf("neha-friends", "vikram-friends"), emptyMap()).execute()
        client.channel("public:club-$stamp").create(listOf("neha-friends"), mapOf("name" to "Club $stamp")).execute()
        // Reconnecting as the signed-in user last makes the page's channel queries run as that
        // user.
        client.connectUser(User(id = "neha-friends", name = "Neha")).execute()

        // Index 1 opens the tab on its friends page.
        val chat = HomeChatTab(1)
        val activity = chat.activity
        try {
            assertTrue(Device.waitUntil({ activity.findViewById<ChannelListView>(R.id.channels_friends) != null }, 5000))
            val list = activity.findViewById<ChannelListView>(R.id.channels_friends).recyclerView
            // Only the one-to-one chat, not the group the user is in.
            assertTrue(Device.waitUntil({ (list.adapter?.itemCount ?: 0) > 0 }, 5000))
            // Exactly one row: the public group the user belongs to must not be listed.
            assertEquals(1, list.adapter!!.itemCount)
            // The page's friends load, started as it opens, publishes the friend (on the main thread).
            val friends = chat.page<FriendsFragment>().friendsViewModel.friendsResult
            assertTrue(Device.waitUntil({ friends.value is Resource2.Success }, 5000))
            assertEquals(listOf("vikram-friends"), (friends.value as Resource2.Success).data.map { it.userId })
            // An UNSPECIFIED height lets the list measure its rows freely; the layout then uses
            // that height, so row 0 gets a holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, 1080, list.measuredHeight)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            // The friend's name (the row binding shows it in the view it calls timeView).
            assertEquals("Vikram", DataBindingUtil.getBinding<ThumbnailItemBinding>(row)!!.timeView.text.toString())

            // Under Robolectric the click's started Intent is recorded rather than launched, and
            // nextStartedActivity reads it back.
            row.performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(OneToOneMessageListActivity::class.java.name, next.component!!.className)
            assertEquals("messaging:dm-$stamp", next.getStringExtra("channel_id"))
            // The untyped getParcelableExtra is deprecated but still returns the parcel, so the
            // warning is suppressed.
            @Suppress("DEPRECATION")
            val data = next.getParcelableExtra<OneToOneMessageListModels.MessageListData>("MESSAGE_LIST_DATA")!!
            assertEquals("vikram-friends", data.otherMemberId)
            // The source tag marks that the chat was opened from the friends page.
            assertEquals("main_friends_chat", data.source)
        } finally {
            chat.close()
        }
    }
}
