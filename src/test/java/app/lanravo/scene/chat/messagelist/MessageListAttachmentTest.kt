/*
 * Tests the conversation's attachment panel and who gets the input bar, using MessageListActivity
 * with channels created through ChatClient. DeviceFiles is registered as a content provider under
 * a test authority, so the content URIs handed back as picker results resolve to fixed names, MIME
 * types and a four-byte file. For each attachment the test clicks a panel button, takes the picker
 * intent that the Robolectric shadow recorded, and feeds back a result either with receiveResult
 * or through the activity's ActivityResultRegistry. The intermediate caption, audio and poll
 * screens are driven by hand, and the messages that reach the group are read back with sent.
 */
package app.lanravo.scene.chat.messagelist

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Insets
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.BaseColumns
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.WindowInsets
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment
import app.lanravo.scene.chat.messagelist.attachment.AddCaptionActivity
import app.lanravo.scene.chat.messagelist.poll.CreatePollActivity
import app.lanravo.testing.Device
import app.selravo.R
import com.vanniktech.emoji.EmojiManager
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import obfuscated.PollOption
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageListAttachmentTest {

    /** The device's picked files: a photo and an mp3, each with its bytes. */
    class DeviceFiles : ContentProvider() {
        /**
         * Returning true marks the provider as loaded, so Robolectric can serve queries to it.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // The last path segment picks the file: "7" gives the mp3, "9" the PDF, and anything
            // else the JPEG, so for example images/3 resolves to fort.jpg.
            val (name, type) = when (uri.lastPathSegment) {
                "7" -> "evening-raga.mp3" to "audio/mpeg"
                "9" -> "itinerary.pdf" to "application/pdf"
                else -> "fort.jpg" to "image/jpeg"
            }
            // SIZE is 4 to match the four bytes openFile writes, and the tests assert that
            // fileSize against it.
            val row = mapOf(BaseColumns._ID to 1L, OpenableColumns.DISPLAY_NAME to name,
                MediaStore.MediaColumns.MIME_TYPE to type, OpenableColumns.SIZE to 4L)
            // With no projection all four columns are returned; a requested column that the row
            // lacks comes back as null in the cursor.
            val columns = projection ?: row.keys.toTypedArray()
            // Each query returns exactly one row.
            return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // Each open writes a fresh four-byte temp file and returns a read-only descriptor for
            // it.
            val file = File.createTempFile("picked", ".bin").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        /**
         * The type lookup and the write operations do nothing, because the code under test only
         * queries and opens these URIs.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    // attachment from the conversation
    @Test
    fun aGalleryPhotoGoesThroughTheCaptionScreenAndAnMp3ThroughTheAudioScreenIntoTheGroup() {
        // The authority "j55in.files" matches the content URIs passed back as picker results in
        // this test.
        Robolectric.setupContentProvider(DeviceFiles::class.java, "j55in.files")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        Device.start("j55in-meera")
        val client = ChatClient.instance()
        // The "open:" channel type matters here: according to the next comment, a member of an
        // open group gets the input bar.
        val cid = "open:j55in-" + System.nanoTime()
        client.connectUser(User(id = "j55in-dev", name = "Dev")).execute()
        client.channel(cid).create(listOf("j55in-meera"), mapOf("name" to "Forts of Rajasthan")).execute()
        client.connectUser(User(id = "j55in-meera", name = "Meera")).execute()

        // The group opened by the intent the chat tab builds; a member of an open group gets the input bar.
        val controller = Robolectric.buildActivity(MessageListActivity::class.java,
            MessageListActivity.newIntent(app, cid, null)).setup()
        val activity = controller.get()
        // The input bar lives in a ViewStub, so the test waits until it is inflated before
        // touching its bindings.
        assertTrue(Device.waitUntil({ activity.binding.vsMessageInput.isInflated }, 5000))
        val input = activity.messageInputViewBinding
        input.messageInput.binding.btnAttachment.performClick()
        // The attach button shows the attachment panel, which is hidden again after the photo is
        // sent.
        assertEquals(View.VISIBLE, input.attachmentBinding.root.visibility)

        // Gallery: the picker, then the caption screen, then the photo is sent to the group.
        input.attachmentBinding.ivAttachImage.performClick()
        // The picker starts asynchronously, so the test peeks and then takes the recorded
        // start-for-result.
        assertTrue(Device.waitUntil({ shadowOf(activity).peekNextStartedActivityForResult() != null }, 5000))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals("image/*", pick.intent.type)
        // Returning images/3 makes DeviceFiles resolve the pick to fort.jpg, image/jpeg and 4
        // bytes.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://j55in.files/images/3")))
        // After the pick, the conversation starts the caption screen for a result rather than
        // sending the photo at once.
        val toCaption = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AddCaptionActivity::class.java.name, toCaption.component?.className)
        // The caption screen is built separately from the intent the conversation started.
        val caption = Robolectric.buildActivity(AddCaptionActivity::class.java, toCaption).setup()
        caption.get().binding.editText.setText("Amber fort")
        caption.get().binding.leftIcon.performClick()
        // The caption screen's result code and intent are handed back to the conversation by hand,
        // keyed by the same request intent.
        shadowOf(activity).receiveResult(toCaption, shadowOf(caption.get()).resultCode, shadowOf(caption.get()).resultIntent)
        caption.pause().stop().destroy()
        assertEquals(View.GONE, input.attachmentBinding.root.visibility)
        // sent counts only messages with attachments, so the photo message makes the count 1.
        assertTrue(Device.waitUntil({ sent(cid).size == 1 }, 5000))
        val photo = sent(cid)[0].attachments.single()
        assertEquals("image", photo.type)
        assertEquals("fort.jpg", photo.name)
        assertEquals("image/jpeg", photo.mimeType)
        // A fileSize of 4 comes from the provider's SIZE column.
        assertEquals(4, photo.fileSize)

        // Audio: an mp3 opens the audio-thumbnail screen, whose send sends it without a thumbnail.
        input.attachmentBinding.ivAttachAudio.performClick()
        assertTrue(Device.waitUntil({ shadowOf(activity).peekNextStartedActivityForResult() != null }, 5000))
        val audioPick = shadowOf(activity).nextStartedActivityForResult
        assertEquals("audio/mpeg", audioPick.intent.type)
        // The audio pick goes through the ActivityResultRegistry, whose dispatchResult returns
        // true only when a callback is registered under that request code.
        assertTrue(activity.activityResultRegistry.dispatchResult(audioPick.requestCode, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://j55in.files/audio/7"))))
        var audioScreen: AddAudioThumbnailFragment? = null
        // The lambda stores the fragment found under the tag and passes only once that fragment's
        // view exists.
        assertTrue(Device.waitUntil({
            audioScreen = activity.supportFragmentManager.findFragmentByTag("AddAudioThumbnailFragment") as AddAudioThumbnailFragment?
            audioScreen?.view != null
        }, 5000))
        assertEquals("Forts of Rajasthan", audioScreen!!.channelModel.channelName)
        // Opening the audio screen sends nothing, so the count is still 1.
        assertEquals(1, sent(cid).size)
        // Clicking titleView is the screen's send, after which a second message with an attachment
        // is expected.
        audioScreen!!.binding.titleView.performClick()
        assertTrue(Device.waitUntil({ sent(cid).size == 2 }, 5000))
        val audio = sent(cid)[1].attachments.single()
        assertEquals("audio", audio.type)
        assertEquals("evening-raga.mp3", audio.name)
        // Sending without picking a thumbnail leaves thumbUrl null.
        assertEquals(null, audio.thumbUrl)
        // Once the audio is sent, the audio screen is removed from the fragment manager.
        assertTrue(Device.waitUntil({ activity.supportFragmentManager.findFragmentByTag("AddAudioThumbnailFragment") == null }, 5000))
        controller.pause().stop().destroy()
    }

    // The panel's document and poll buttons
    @Test
    fun aPickedDocumentIsSentStraightAsAFileAndAPollFromThePollScreenIsSentAsAPollMessage() {
        // This test registers its own authority, "j55doc.files", which the document URI below
        // uses.
        Robolectric.setupContentProvider(DeviceFiles::class.java, "j55doc.files")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        Device.start("j55doc-owner")
        val client = ChatClient.instance()
        val cid = "open:j55doc-" + System.nanoTime()
        client.connectUser(User(id = "j55doc-owner", name = "Owner")).execute()
        // The owner creates the group with no other members and then opens it as the same user.
        client.channel(cid).create(emptyList(), mapOf("name" to "Trip planning")).execute()

        val controller = Robolectric.buildActivity(MessageListActivity::class.java,
            MessageListActivity.newIntent(app, cid, null)).setup()
        val activity = controller.get()
        assertTrue(Device.waitUntil({ activity.binding.vsMessageInput.isInflated }, 5000))
        val input = activity.messageInputViewBinding

        // Document: the picker for application/*, then the file goes to the group with no screen in between.
        input.attachmentBinding.ivAttachDoc.performClick()
        assertTrue(Device.waitUntil({ shadowOf(activity).peekNextStartedActivityForResult() != null }, 5000))
        val docPick = shadowOf(activity).nextStartedActivityForResult
        assertEquals("application/*", docPick.intent.type)
        assertTrue(activity.activityResultRegistry.dispatchResult(docPick.requestCode, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://j55doc.files/docs/9"))))
        assertTrue(Device.waitUntil({ sent(cid).size == 1 }, 5000))
        val doc = sent(cid)[0].attachments.single()
        // A document is sent as type "file", with no caption or thumbnail screen in between.
        assertEquals("file", doc.type)
        assertEquals("itinerary.pdf", doc.name)
        assertEquals("application/pdf", doc.mimeType)
        assertEquals(4, doc.fileSize)

        // Poll: the poll screen's question and answers come back and go to the group as a poll message.
        input.attachmentBinding.ivCreatePoll.performClick()
        assertTrue(Device.waitUntil({ shadowOf(activity).peekNextStartedActivityForResult() != null }, 5000))
        val toPoll = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreatePollActivity::class.java.name, toPoll.intent.component?.className)
        val pollScreen = Robolectric.buildActivity(CreatePollActivity::class.java, toPoll.intent).setup()
        // Each option pairs an id with the answer text, and the texts become poll_answers in the
        // same order.
        val options = listOf(PollOption(1L, "Amber"), PollOption(2L, "Mehrangarh"))
        // submitList diffs asynchronously, so the test waits until currentList equals the options
        // before submitting.
        pollScreen.get().optionsAdapter.submitList(options)
        assertTrue(Device.waitUntil({ pollScreen.get().optionsAdapter.currentList == options }, 5000))
        pollScreen.get().binding.searchInput.setText("Which fort first?")
        // countView is the poll screen's submit control in this flow, and clicking it sets the
        // result handed back below.
        pollScreen.get().binding.countView.performClick()
        shadowOf(activity).receiveResult(toPoll.intent, shadowOf(pollScreen.get()).resultCode, shadowOf(pollScreen.get()).resultIntent)
        pollScreen.close()
        var poll: Message? = null
        // Each check re-watches the channel and looks for the poll by its question text, allowing
        // up to 15000 ms.
        assertTrue(Device.waitUntil({
            poll = ChatClient.instance().channel(cid).watch().execute().data().messages.firstOrNull { it.text == "Which fort first?" }
            poll != null
        }, 15000))
        // The poll is marked through extraData: message_category "poll" and poll_answers holding
        // the option texts.
        assertEquals("poll", poll!!.extraData["message_category"])
        assertEquals(listOf("Amber", "Mehrangarh"), poll!!.extraData["poll_answers"])
        // The conversation shows the poll it sent.
        assertTrue(Device.waitUntil({ activity.binding.messageListView.messages.any { it.id == poll!!.id } }, 5000))
        controller.close()
    }

    // The input bar only for those who may post
    @Test
    fun inAPublicGroupWhereOnlyAdminsPostTheOwnerGetsTheInputBarAndAMemberDoesNot() {
        Device.start("j55in-ishaan")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val client = ChatClient.instance()
        val cid = "public:j55in-" + System.nanoTime()
        client.connectUser(User(id = "j55in-owner", name = "Owner")).execute()
        // send_message_permission "moderator" limits posting, and the owner creates the group with
        // j55in-ishaan as a plain member.
        client.channel(cid).create(listOf("j55in-ishaan"), mapOf("name" to "Announcements", "send_message_permission" to "moderator")).execute()

        val asOwner = Robolectric.buildActivity(MessageListActivity::class.java, MessageListActivity.newIntent(app, cid, null)).setup()
        // The owner gets the input bar despite the restriction.
        assertTrue(Device.waitUntil({ asOwner.get().binding.vsMessageInput.isInflated }, 5000))
        // The input's emoji button opens the emoji popup (the start installed its provider) over the keyboard it
        // asks for (the keyboard comes as window insets); shown, the button shows the keyboard icon.
        assertTrue(Device.waitUntil({ runCatching { EmojiManager.getInstance().verifyInstalled() }.isSuccess }, 10000))
        val emojiIcon = asOwner.get().messageInputViewBinding.messageInput.binding.emojiIcon
        emojiIcon.performClick()
        // A bottom inset of 800 is dispatched to the window, which the input reads as the keyboard
        // being shown.
        asOwner.get().window.decorView.dispatchApplyWindowInsets(
            WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 800)).build())
        // createdFromResId tells which drawable resource the icon was last set from, here the
        // keyboard icon.
        assertTrue(Device.waitUntil({ shadowOf(emojiIcon.drawable).createdFromResId == R.drawable.ic_chat_keyboard }, 5000))
        emojiIcon.performClick()
        asOwner.pause().stop().destroy()

        // The test switches to the member before opening the same group again.
        client.connectUser(User(id = "j55in-ishaan", name = "Ishaan")).execute()
        val asMember = Robolectric.buildActivity(MessageListActivity::class.java, MessageListActivity.newIntent(app, cid, null)).setup()
        val member = asMember.get()
        // The test waits for the group's name so that the membership fields are filled before they
        // are asserted.
        assertTrue(Device.waitUntil({ member.binding.tvChannelName.text.toString() == "Announcements" }, 5000))
        assertTrue(member.isMember)
        assertEquals(false, member.isAdmin)
        // A member who is not an admin is not given the input bar.
        assertEquals(false, member.binding.vsMessageInput.isInflated)
        asMember.pause().stop().destroy()
    }

    /**
     * Re-watches the channel and keeps only messages with attachments, so text-only messages do
     * not change the counts that the attachment test asserts.
     */
    private fun sent(cid: String) = ChatClient.instance().channel(cid).watch().execute().data().messages
        .filter { it.attachments.isNotEmpty() }
}
