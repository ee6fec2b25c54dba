/*
 * Robolectric tests for the group details screen, most of them run against a chat server reached
 * through ChatClient. Each such test calls Device.start with a user id and connects users. It
 * creates a channel whose cid ends in System.nanoTime(), builds ChannelDetailsActivity from an
 * intent, and waits until the group name is bound before reading anything else. Later steps drive
 * the admin section's RecyclerViews and call the member row's PopupMenu listener through
 * ShadowPopupMenu. Screens the taps open are read from the recorded intents that
 * shadowOf(activity).nextStartedActivity returns. Each activity test tears down in a finally block
 * with pause, stop, destroy and client.disconnect; the last test binds a ParticipantListAdapter
 * with no activity at all.
 */
package app.lanravo.scene.chat.channeldetails

import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment
import app.lanravo.scene.chat.channeldetails.attachments.AttachmentsActivity
import app.lanravo.scene.chat.media.ChatMediaActivity
import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity
import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import obfuscated.MediaClickListener2
import obfuscated.MemberRole
import obfuscated.ParticipantListAdapter
import obfuscated.Resource2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/**
 * No state lives in fields; every test builds its own user session, channel and activity.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelDetailsActivityTest {

    // channel details (the group conversation's header opens them; the admin removes a member, and the admin
    // section's "See all" and "Add members" open the group's attachments and its add-members screen)
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theHeaderOpensTheGroupsDetailsAndItsOwnerRemovesAMember() {
        Device.start("noor-details")
        val client = ChatClient.instance()
        // The nanoTime suffix gives each test a channel of its own, so members and messages from
        // other tests never show in it.
        val cid = "public:bikers-" + System.nanoTime()
        client.connectUser(User(id = "noor-details", name = "Noor")).execute()
        // Created by the connected owner with one other member, so the group has two participants.
        client.channel(cid).create(listOf("noor-details", "ivan-details"), mapOf("name" to "Bikers club")).execute()

        // The group conversation's header opens the details with the group's cid.
        val conversation = Robolectric.buildActivity(MessageListActivity::class.java,
            MessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid, null)).setup()
        // Under Robolectric the toolbar click records the intent instead of launching it, and
        // nextStartedActivity returns it. The finally destroys the conversation even if the click
        // throws, and the try's value carries the intent out.
        val opened = try {
            conversation.get().binding.toolbar.performClick()
            shadowOf(conversation.get()).nextStartedActivity
        } finally {
            conversation.pause().stop().destroy()
        }
        assertEquals(ChannelDetailsActivity::class.java.name, opened.component!!.className)

        // Building from the recorded intent gives the details screen exactly the extras the header
        // put in.
        val controller = Robolectric.buildActivity(ChannelDetailsActivity::class.java, opened).setup()
        try {
            val activity = controller.get()
            // Waiting for the bound name gates every later read on the details having loaded; the
            // asserted result fails the test here if they never do.
            assertTrue(Device.waitUntil({ activity.binding.infoSection.nameText.text.toString() == "Bikers club" }, 5000))

            // The owner gets the admin section: the owner with the admins, the other member below.
            val section = activity.supportFragmentManager.findFragmentById(R.id.fl_attachments_container) as AdminSectionFragment
            val members = section.requireView().findViewById<RecyclerView>(R.id.member_list)
            val admins = section.requireView().findViewById<RecyclerView>(R.id.admin_list)
            // One member row means the two participants have been split: the owner into the admin
            // list and the other into the member list. The lists' ids are then checked one by one.
            assertTrue(Device.waitUntil({ members.adapter!!.itemCount == 1 }, 5000))
            assertEquals(listOf("noor-details"), (admins.adapter as ParticipantListAdapter).currentList.map { it.id })
            assertEquals(listOf("ivan-details"), (members.adapter as ParticipantListAdapter).currentList.map { it.id })
            // The parenthesised count covers both lists: one admin plus one member gives (2).
            assertEquals("(2)", section.requireView().findViewById<android.widget.TextView>(R.id.participant_count).text.toString())

            // The member row's menu: "remove" takes the member out of the group at the chat server.
            assertTrue(Device.waitUntil({ members.findViewHolderForAdapterPosition(0) != null }, 5000))
            // Tapping the row's avatar shows its PopupMenu, and ShadowPopupMenu hands back the
            // latest one shown. Its listener is called directly with the remove item instead of
            // clicking a rendered menu; a true return means it handled the item.
            val row = members.findViewHolderForAdapterPosition(0) as ParticipantListAdapter.ParticipantViewHolder
            row.binding.avatarImage.performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            val onClick = shadowOf(menu).onMenuItemClickListener as PopupMenu.OnMenuItemClickListener
            assertTrue(onClick.onMenuItemClick(menu.menu.findItem(R.id.remove_participant)))
            // Each poll calls watch() again, so the member list is read from the chat server
            // rather than the screen; it passes once only the owner remains.
            assertTrue(Device.waitUntil({
                client.channel(cid).watch().execute().data().members.map { it.userId } == listOf("noor-details")
            }, 5000))
            menu.dismiss()

            // Scrolling to the content's full height brings the buttons below the lists into view
            // before they are tapped.
            activity.binding.scrollView.scrollTo(0, activity.binding.scrollView.getChildAt(0).height)
            val seeAll = section.requireView().findViewById<TextView>(R.id.view_all_button)
            val addMembers = section.requireView().findViewById<TextView>(R.id.action_button)
            assertEquals(listOf("See all", "Add members"), listOf(seeAll.text.toString(), addMembers.text.toString()))
            // See all's own listener opens the attachments and tracks the media section's tap.
            assertTrue(shadowOf(seeAll).onClickListener is MediaClickListener2)
            // nextStartedActivity takes each recorded intent off Robolectric's queue. The later
            // call after the add-members tap therefore returns that screen's intent, not the
            // attachments one again.
            Device.tap(seeAll)
            val attachments = shadowOf(activity).nextStartedActivity
            assertEquals(AttachmentsActivity::class.java.name, attachments.component!!.className)
            // The attachments screen gets the whole details as a parcel under "CHANNEL_DETAILS",
            // while add-members gets only the cid as a string under "CID".
            assertEquals(cid, attachments.getParcelableExtra<ChannelDetailsModels.ChannelDetails>("CHANNEL_DETAILS")!!.id)
            Device.tap(addMembers)
            val adding = shadowOf(activity).nextStartedActivity
            assertEquals(AddMembersOptionsActivity::class.java.name, adding.component!!.className)
            assertEquals(cid, adding.getStringExtra("CID"))
        } finally {
            controller.pause().stop().destroy()
            client.disconnect()
        }
    }

    // The owner makes a member admin from the member row's menu; the backend stand-in gets the request, the
    // member's role changes at the chat server and the row moves to the admins list (with the member's name).
    @Test
    fun makeAdminFromTheMemberRowMovesTheRowToTheAdmins() {
        // The value Device.start returns is kept for callsTo, which lists the recorded requests to
        // a path.
        val backend = Device.start("uma-details")
        val client = ChatClient.instance()
        val cid = "public:hikers-" + System.nanoTime()
        client.connectUser(User(id = "pia-details", name = "Pia")).execute()
        client.connectUser(User(id = "uma-details", name = "Uma")).execute()
        // The channel is created after both connects, so the last connected user is its creator
        // and viewer, and the other user is its only listed member.
        client.channel(cid).create(listOf("pia-details"), mapOf("name" to "Hikers")).execute()
        // A baseline count makes the later check demand exactly one new "/addModerator" call,
        // whatever was recorded before this test.
        val before = backend.callsTo("/addModerator").size

        val intent = ChannelDetailsActivity.newIntent(ApplicationProvider.getApplicationContext(), cid)
        val controller = Robolectric.buildActivity(ChannelDetailsActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            assertTrue(Device.waitUntil({ activity.binding.infoSection.nameText.text.toString() == "Hikers" }, 5000))
            val section = activity.supportFragmentManager.findFragmentById(R.id.fl_attachments_container) as AdminSectionFragment
            val members = section.requireView().findViewById<RecyclerView>(R.id.member_list)
            val admins = section.requireView().findViewById<RecyclerView>(R.id.admin_list)
            assertTrue(Device.waitUntil({ members.findViewHolderForAdapterPosition(0) != null }, 5000))
            val row = members.findViewHolderForAdapterPosition(0) as ParticipantListAdapter.ParticipantViewHolder
            assertEquals("Pia", row.binding.nameText.text.toString())

            row.binding.avatarImage.performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            val onClick = shadowOf(menu).onMenuItemClickListener as PopupMenu.OnMenuItemClickListener
            // make_admin goes through the same directly called menu listener as remove does in the
            // first test.
            assertTrue(onClick.onMenuItemClick(menu.menu.findItem(R.id.make_admin)))
            // An empty member list means the only member row has left. The admin list then holds
            // the creator first and the promoted member after it.
            assertTrue(Device.waitUntil({ members.adapter!!.itemCount == 0 }, 5000))
            assertEquals(listOf("uma-details", "pia-details"), (admins.adapter as ParticipantListAdapter).currentList.map { it.id })

            val calls = backend.callsTo("/addModerator")
            assertEquals(before + 1, calls.size)
            // The last recorded request's JSON body, read as a Map, must name the promoted user
            // under "userId".
            assertEquals("pia-details", (calls.last().request.json(Map::class.java) as Map<*, *>)["userId"])
            // The role is read back from the chat server, so this proves the change reached it and
            // not just the list on screen.
            assertEquals("moderator",
                client.channel(cid).watch().execute().data().members.first { it.userId == "pia-details" }.channelRole)
            menu.dismiss()
        } finally {
            controller.pause().stop().destroy()
            client.disconnect()
        }
    }

    // A member who does not manage the group gets its attachments instead of the admin section, and the
    // member count under the name; the group's photo shows as a tile under Media, and a tap opens it.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aPlainMemberSeesTheAttachmentsAndTheMemberCount() {
        Device.start("lena-details")
        val client = ChatClient.instance()
        val cid = "public:chess-" + System.nanoTime()
        // The channel is created and the photo sent as another user. The viewer connects only
        // afterwards, so the viewer is a plain member rather than the creator.
        client.connectUser(User(id = "omid-details", name = "Omid")).execute()
        client.channel(cid).create(listOf("lena-details"), mapOf("name" to "Chess corner")).execute()
        // The sent message is kept so its id can be matched against the viewer intent's
        // "messageId".
        val photo = client.channel(cid).sendMessage(Message(text = "Board", attachments = mutableListOf(
            Attachment(type = "image", imageUrl = "file:///tmp/board.png", name = "board.png")))).execute().data()
        client.connectUser(User(id = "lena-details", name = "Lena")).execute()

        val intent = ChannelDetailsActivity.newIntent(ApplicationProvider.getApplicationContext(), cid)
        val controller = Robolectric.buildActivity(ChannelDetailsActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            assertTrue(Device.waitUntil({ activity.binding.infoSection.nameText.text.toString() == "Chess corner" }, 5000))
            // The creator plus the one listed member make the "2 members" that a non-admin's
            // subtitle ends with.
            assertTrue(activity.binding.infoSection.subtitleText.text.toString().endsWith("| 2 members"))
            // The container that holds the admin section for an owner holds the
            // AttachmentsFragment here.
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_attachments_container)
                is app.lanravo.scene.chat.channeldetails.attachments.AttachmentsFragment)
            val media = activity.findViewById<RecyclerView>(R.id.rv_media)
            assertTrue(Device.waitUntil({ media.findViewHolderForAdapterPosition(0) != null }, 5000))
            // Scrolled to the bottom so the media tile is in view before it is tapped.
            activity.binding.scrollView.scrollTo(0, activity.binding.scrollView.getChildAt(0).height)
            Device.tap(media.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container))
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ChatMediaActivity::class.java.name, opened.component!!.className)
            // The viewer must open at the message that carried the photo.
            assertEquals(photo.id, opened.getStringExtra("messageId"))
        } finally {
            controller.pause().stop().destroy()
            client.disconnect()
        }
    }

    // The creation date under the group's name takes the day's ordinal suffix, "12th" for the 12th.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theCreationDateTakesTheDaysOrdinalSuffix() {
        Device.start("lena-details")
        val client = ChatClient.instance()
        val cid = "public:knitting-" + System.nanoTime()
        client.connectUser(User(id = "lena-details", name = "Lena")).execute()
        // Created by the viewer with no other members; only the subtitle's date is checked.
        client.channel(cid).create(emptyList(), mapOf("name" to "Knitting")).execute()
        // createdAt is set on the channel object that watch returns, before the screen opens.
        // GregorianCalendar counts months from zero, so month 2, day 12 is the 12th of March, and
        // the subtitle must show it as "12th Mar".
        client.channel(cid).watch().execute().data().createdAt = java.util.GregorianCalendar(2024, 2, 12).time

        val intent = ChannelDetailsActivity.newIntent(ApplicationProvider.getApplicationContext(), cid)
        val controller = Robolectric.buildActivity(ChannelDetailsActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            assertTrue(Device.waitUntil({ activity.binding.infoSection.nameText.text.toString() == "Knitting" }, 5000))
            assertTrue(activity.binding.infoSection.subtitleText.text.toString().contains("12th Mar, 2024"))
        } finally {
            controller.pause().stop().destroy()
            client.disconnect()
        }
    }

    // A details load that fails after showing its progress dialog closes the dialog.
    @Test
    fun aFailedLoadClosesTheProgressDialog() {
        Device.start("lena-details")
        val client = ChatClient.instance()
        val cid = "public:quiz-" + System.nanoTime()
        client.connectUser(User(id = "lena-details", name = "Lena")).execute()
        client.channel(cid).create(emptyList(), mapOf("name" to "Quiz")).execute()
        val intent = ChannelDetailsActivity.newIntent(ApplicationProvider.getApplicationContext(), cid)
        val controller = Robolectric.buildActivity(ChannelDetailsActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            // Waiting for the name lets the real load deliver its result first; the test then
            // pushes the result states itself instead of making the server fail.
            assertTrue(Device.waitUntil({ activity.binding.infoSection.nameText.text.toString() == "Quiz" }, 5000))
            // Each state is checked right after it is set, so the screen must show or close
            // progressDialog with no further looper work.
            activity.viewModel.channelDetailsResult.value = Resource2.Loading()
            assertTrue(activity.progressDialog.isShowing)
            activity.viewModel.channelDetailsResult.value = Resource2.Failure("Channel not found")
            assertFalse(activity.progressDialog.isShowing)
        } finally {
            controller.pause().stop().destroy()
            client.disconnect()
        }
    }

    // A participant row recycled for another participant shows the new participant's name.
    @Test
    fun aRecycledParticipantRowShowsTheNewParticipant() {
        // The click callback does nothing, since only binding is tested.
        val adapter = ParticipantListAdapter { _, _ -> }
        adapter.submitList(listOf(
            ChannelDetailsModels.Participant("asha-details", "", "Asha", MemberRole.SUBSCRIBER),
            ChannelDetailsModels.Participant("bilal-details", "", "Bilal", MemberRole.SUBSCRIBER)))
        // One holder is created and bound first to position 0, then to 1, as a RecyclerView does
        // when it reuses a row; the name must follow the second bind.
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Bilal", holder.binding.nameText.text.toString())
    }
}
