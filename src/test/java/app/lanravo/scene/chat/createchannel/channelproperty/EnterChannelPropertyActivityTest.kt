/*
 * Robolectric tests of the group name step and of how the chat tab's create button reaches it. The
 * first test walks the whole flow: tab, type sheet, and EnterChannelPropertyActivity opened with
 * the chosen type. It then checks the name against an existing public group, creates the group
 * with a description, the backend-issued link and the creator as sole member, and finds the group
 * on the Groups page. The second test checks that a guest is sent to LoginActivity first and gets
 * the sheet only after RESULT_OK. The third covers a private group's length rules and a picked
 * picture that becomes the group image.
 */
package app.lanravo.scene.chat.createchannel.channelproperty

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.scene.chat.channels.HomeChatTab
import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity
import app.lanravo.scene.chat.createchannel.channeltype.ChannelTypeBottomSheetFragment
import app.lanravo.scene.chat.groups.GroupChatFragment
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.channel.list.ChannelListView
import java.time.Duration
import obfuscated.PrefsUtil
import obfuscated.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnterChannelPropertyActivityTest {

    // create group from the chat tab; the name step
    @Test
    fun thePublicTypeChosenOnTheSheetIsCheckedNamedAndCreated() {
        val backend = Device.start("nila-newgroup")
        // The chat repositories read the signed-in user from the app's other preferences file.
        SharedPreferenceHelper(ApplicationProvider.getApplicationContext()).putString("KEY_USER_ID", "nila-newgroup")
        // A signed-in user's tap on the chat tab's create button opens the type sheet at once; public is chosen and continued.
        val chat = HomeChatTab(1)
        // Declared before the try block so the started intent is still available after
        // chat.close() destroys the home shell. The activity under test is built from it
        // afterwards.
        val intent: Intent
        try {
            chat.tab.requireView().findViewById<View>(R.id.btn_create).performClick()
            // A signed-in user gets no login activity for result. The create tap must open the
            // type sheet directly, unlike in the guest test below.
            assertNull(shadowOf(chat.activity).peekNextStartedActivityForResult())
            var shown: ChannelTypeBottomSheetFragment? = null
            // The sheet is looked up in the tab fragment's child manager and polled until its view
            // exists, because showing a dialog fragment is asynchronous.
            assertTrue(Device.waitUntil({
                shown = chat.tab.childFragmentManager.findFragmentByTag("ChannelTypeBottomSheetFragment") as ChannelTypeBottomSheetFragment?
                shown?.view != null
            }, 5000))
            val sheet = shown!!
            sheet.requireView().findViewById<View>(R.id.tv_public_group_title).performClick()
            assertTrue(sheet.requireView().findViewById<RadioButton>(R.id.rb_public_group).isChecked)
            sheet.requireView().findViewById<View>(R.id.button_create_group).performClick()
            // nextStartedActivity takes the intent off the shadow's queue. It is read here, before
            // close() destroys the home activity.
            intent = shadowOf(chat.activity).nextStartedActivity
        } finally {
            chat.close()
        }
        assertEquals(EnterChannelPropertyActivity::class.java.name, intent.component!!.className)
        assertEquals("public", intent.getStringExtra("CHANNEL_TYPE"))

        val client = ChatClient.instance()
        client.connectUser(User(id = "nila-newgroup", name = "Nila")).execute()
        val stamp = System.nanoTime()
        // A public group named Walkers plus the stamp is created first, so the name check below
        // has a taken name to hit. The stamp keeps the id and the name unique per run.
        client.channel("public", "taken-$stamp").create(emptyList(), mapOf("name" to "Walkers $stamp")).execute()

        val controller = Robolectric.buildActivity(EnterChannelPropertyActivity::class.java, intent).setup()
        val activity = controller.get()
        try {
            val name = activity.binding.etGroupName
            val status = activity.binding.tvGroupNameSuggestion
            val next = activity.binding.buttonNext
            // Too short: the suggestion, no check.
            name.setText("Wa")
            assertEquals(activity.getString(R.string.group_name_suggestion), status.text.toString())
            assertEquals("2/50", activity.binding.tvGroupNameCharCount.text.toString())
            assertFalse(next.isEnabled)
            // A public group's name is checked against the groups of its type: a taken one stays refused.
            name.setText("Walkers $stamp")
            // The availability answer arrives asynchronously, so the status text is polled for up
            // to 5 seconds rather than read once.
            assertTrue(Device.waitUntil({ status.text.toString() == activity.getString(R.string.this_name_is_already_taken) }, 5000, Duration.ofMillis(300)))
            assertFalse(next.isEnabled)
            name.setText("Hill walkers $stamp")
            // Only a name not already taken enables next, and only after the check answers. The
            // status then shows the available text with that exact name.
            assertTrue(Device.waitUntil({ next.isEnabled }, 5000, Duration.ofMillis(300)))
            assertEquals(activity.getString(R.string.x_is_available, "Hill walkers $stamp"), status.text.toString())
            activity.binding.etGroupDescription.setText("Sunday hikes")

            // Next creates the group on the chat service, with its link, and hands it on to adding members.
            next.performClick()
            // Creation happens asynchronously. Finishing marks that the activity has handed the
            // new group on to AddMembersActivity.
            assertTrue(Device.waitUntil({ activity.isFinishing }, 5000))
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(AddMembersActivity::class.java.name, started.component!!.className)
            val cid = started.getStringExtra("CID")!!
            val group = client.channel(cid).watch().execute().data()
            assertEquals("public", group.type)
            assertEquals("Hill walkers $stamp", group.name)
            assertEquals("Sunday hikes", group.extraData["desc"])
            @Suppress("UNCHECKED_CAST")
            val links = backend.state["chatGroupLinks"] as Map<String, String>
            assertEquals(links[cid], group.extraData["group_url"])
            assertEquals(listOf("nila-newgroup"), group.members.map { it.userId })
            assertEquals("nila-newgroup", group.extraData["created_by_id"])

            // Back on the chat tab, the Groups page lists the new group among the user's groups.
            val groups = HomeChatTab(2)
            try {
                val page = groups.page<GroupChatFragment>()
                val joined = page.requireView().findViewById<ChannelListView>(R.id.joined_channels_view).recyclerView
                var names: List<String?> = emptyList()
                // The view model's channel names and the joined list's adapter count must agree,
                // so the group is both loaded and rendered. names is kept so a failure message
                // shows what was listed.
                val listed = Device.waitUntil({
                    names = page.joinedChannelsViewModel.state.value?.channels.orEmpty().map { it.name }
                    names.contains("Hill walkers $stamp") && joined.adapter?.itemCount == names.size
                }, 8000)
                assertTrue(names.toString(), listed)
            } finally {
                groups.close()
            }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // create group from the chat tab, as a guest: login first, the type sheet once it answers OK
    @Test
    fun aGuestsCreateTapAsksForLoginBeforeTheTypeSheet() {
        Device.start("guest-newgroup")
        // Guest mode is written through PrefsUtil. The create tap is then expected to ask for
        // login before anything else.
        PrefsUtil.putValue(ApplicationProvider.getApplicationContext(), "KEY_LOGIN_MODE", "guest", true)
        val chat = HomeChatTab(1)
        try {
            chat.tab.requireView().findViewById<View>(R.id.btn_create).performClick()
            val login = shadowOf(chat.activity).nextStartedActivityForResult
            assertEquals(app.selravo.login.features.login.LoginActivity::class.java.name, login.intent.component!!.className)
            assertEquals("create-group", login.intent.getStringExtra("source"))
            // Idling the looper runs any pending fragment transaction. The null check below
            // therefore shows that no sheet was queued, not merely that none was shown yet.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertNull(chat.tab.childFragmentManager.findFragmentByTag("ChannelTypeBottomSheetFragment"))

            // receiveResult delivers the login activity's RESULT_OK to the home activity. The
            // sheet must appear only after this.
            shadowOf(chat.activity).receiveResult(login.intent, android.app.Activity.RESULT_OK, null)
            assertTrue(Device.waitUntil({
                chat.tab.childFragmentManager.findFragmentByTag("ChannelTypeBottomSheetFragment") is ChannelTypeBottomSheetFragment
            }, 5000))
        } finally {
            chat.close()
        }
    }

    @Test
    fun aPrivateGroupsNameIsNotCheckedAndItsPictureIsUploaded() {
        Device.start("tara-newgroup")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SharedPreferenceHelper(context).putString("KEY_USER_ID", "tara-newgroup")
        ChatClient.instance().connectUser(User(id = "tara-newgroup", name = "Tara")).execute()
        // The image permission is granted up front, so the picture button goes straight to the
        // gallery picker with no permission prompt.
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val intent = Intent(context, EnterChannelPropertyActivity::class.java).putExtra("CHANNEL_TYPE", "private")
        val controller = Robolectric.buildActivity(EnterChannelPropertyActivity::class.java, intent).setup()
        val activity = controller.get()
        try {
            val status = activity.binding.tvGroupNameSuggestion
            activity.binding.etGroupName.setText("Ab")
            assertFalse(activity.binding.buttonNext.isEnabled)
            // A name at the limit says so (the field takes no more).
            activity.binding.etGroupName.setText("x".repeat(60))
            assertEquals(50, activity.binding.etGroupName.text!!.length)
            assertEquals(activity.getString(R.string.error_exceeds_char_limit), status.text.toString())
            // From the minimum length on, next is enabled at once: a private group's name needs no check.
            activity.binding.etGroupName.setText("Book club")
            assertTrue(activity.binding.buttonNext.isEnabled)
            assertEquals("", status.text.toString())

            // The picture button asks for the gallery; the picture chosen is uploaded once the group stands.
            activity.binding.ivEditProfilePicture.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            val picture = android.net.Uri.parse("content://media/external/images/media/59")
            // The shadow content resolver serves three known bytes for the picked URI, so the
            // stored copy can be compared byte for byte.
            shadowOf(activity.contentResolver).registerInputStream(picture, java.io.ByteArrayInputStream(byteArrayOf(1, 2, 3)))
            shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(picture))
            activity.binding.buttonNext.performClick()
            assertTrue(Device.waitUntil({ activity.isFinishing }, 5000))
            val cid = shadowOf(activity).nextStartedActivity.getStringExtra("CID")!!
            val group = ChatClient.instance().channel(cid).watch().execute().data()
            assertEquals("private", group.type)
            assertEquals("Book club", group.name)
            // The group image is the file URI of localImagePath, which is the activity's copy of
            // the picked picture. The next line checks that copy holds the picked bytes.
            assertEquals(java.io.File(activity.localImagePath).toURI().toString(), group.image)
            assertTrue(java.io.File(activity.localImagePath).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
