/*
 * Tests the chat media viewer under Robolectric by setting up real channel data through the
 * ChatClient singleton and then launching ChatMediaActivity with the extras a conversation or a
 * group's details would pass. Each test connects as an owner to create a group, upload files and
 * send messages, then reconnects as the viewer before launching, because the activity loads as
 * whichever user is connected at that moment. The assertions read the pager's ActionHolder
 * adapter, the app bar, the share button, the page's player and the chooser intent that the
 * Robolectric shadow records. Every test ends by driving its controller through pause, stop and
 * destroy.
 */
package app.lanravo.scene.chat.media

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.testing.Device
import com.google.android.exoplayer2.ui.PlayerView
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.io.File
import obfuscated.ActionHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatMediaActivityTest {

    /** A group of [owner] with [member] in it, named [name]; returns its cid. */
    private fun group(owner: String, member: String, name: String): String {
        val client = ChatClient.instance()
        // The nanoTime suffix gives each call its own cid, so channels left by earlier tests in
        // the same process never share an id with this one.
        val cid = "public:media-" + System.nanoTime()
        // The owner is connected first, so the channel below is created by the owner and lists
        // only the member in its member argument.
        client.connectUser(User(id = owner, name = owner)).execute()
        // The "name" extra is the group name that the viewer's app bar is expected to show, for
        // example "Photo walk" in the first test.
        client.channel(cid).create(listOf(member), mapOf("name" to name)).execute()
        return cid
    }

    /** A local file uploaded through the chat client (the stand-in keeps it local and gives its URI). */
    private fun upload(cid: String, suffix: String, bytes: ByteArray = ByteArray(16)): String {
        // The temp file's content matters only where a test passes bytes; by default it holds 16
        // zero bytes, because those tests compare only the returned URI.
        val file = File.createTempFile("chat-media", suffix).apply { writeBytes(bytes) }
        // The data of the sendFile result is the URI string that the tests place in imageUrl or
        // assetUrl and later compare against the adapter's items.
        return ChatClient.instance().channel(cid).sendFile(file).execute().data()
    }

    // chat media viewer
    @Test
    fun aVideoOpenedFromTheChatShowsTheGroupsMediaPlaysItAndSharesTheMessage() {
        Device.start("meera-media")
        val client = ChatClient.instance()
        // dev-media owns and creates the group, and meera-media is its member and the user who
        // later views it.
        val cid = group("dev-media", "meera-media", "Photo walk")
        val photo = upload(cid, ".png")
        // A short clip the extractor can read: 40 silent MPEG audio frames (128 kbit/s, 44.1 kHz, 417 bytes each).
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0x64 }
        // The initializer maps index i to frame[i % 417], so index 417 reads frame[0] again,
        // giving 40 back-to-back copies in 16,680 bytes.
        val clip = upload(cid, ".mp3", ByteArray(417 * 40) { frame[it % 417] })
        // An image message is sent first, so the group holds two media attachments and the adapter
        // is expected to list both.
        client.channel(cid).sendMessage(Message(text = "Morning light",
            attachments = mutableListOf(Attachment(type = "image", imageUrl = photo, title = "Morning light")))).execute()
        // The video message has empty text, so the share text must take "Sunset clip" from the
        // attachment title, and its message_deeplink extra becomes the link at the end of that
        // text.
        val video = client.channel(cid).sendMessage(Message(text = "", attachments =
            mutableListOf(Attachment(type = "video", assetUrl = clip, title = "Sunset clip")),
            extraData = mutableMapOf("message_deeplink" to "https://share.example/m/sunset"))).execute().data()
        // The test switches to the viewer before launching, so the activity loads the group as its
        // member and not as its owner.
        client.connectUser(User(id = "meera-media", name = "Meera")).execute()

        // The intent the conversation builds for a tapped attachment.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatMediaActivity::class.java)
            .putExtra("channelId", cid).putExtra("messageId", video.id).putExtra("previousPage", "group_chat")
            .putExtra("loadSingleResource", false).putExtra("resourceUrl", null as String?)
        // setup() runs create, start and resume, so the activity's loading has begun by the time
        // the waits below start.
        val controller = Robolectric.buildActivity(ChatMediaActivity::class.java, intent).setup()
        val activity = controller.get()
        val pager = activity.findViewById<RecyclerView>(R.id.mediaRecyclerView)
        // The cast to ActionHolder exposes currentList, whose items carry the attachment URLs
        // compared below.
        val adapter = pager.adapter as ActionHolder
        // Two items are expected, one for each media attachment in the group.
        assertTrue(Device.waitUntil({ adapter.itemCount == 2 }, 5000))
        // The group's media, the group's name over it.
        assertEquals(setOf(clip, photo), adapter.currentList.map { it.assetUrl ?: it.imageUrl }.toSet())
        // findText searches the whole app bar tree, so the name passes wherever the toolbar places
        // its TextView.
        assertTrue(Device.waitUntil({ (activity.findViewById<View>(R.id.app_bar) as android.view.ViewGroup)
            .let { bar -> findText(bar, "Photo walk") } }, 5000))
        // In the message-based mode the share button is visible, unlike the single-resource case
        // in the last test.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_share).visibility)

        // The pager opens at the tapped video, whose page shows its play button; a tap plays the uploaded file in
        // the page's player.
        val videoIndex = adapter.currentList.indexOfFirst { it.assetUrl == clip }
        // The pager has to scroll to the tapped message's attachment, so the test waits until the
        // first visible position equals that attachment's index.
        assertTrue(Device.waitUntil({ (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == videoIndex }, 5000))
        // The view holder exists only because the page is laid out once the position above is
        // reached; before that the !! would throw.
        val page = pager.findViewHolderForAdapterPosition(videoIndex)!!.itemView
        // On a video page the still-image view is hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.iv_media).visibility)
        page.findViewById<View>(R.id.iv_play).performClick()
        val player = page.findViewById<PlayerView>(R.id.player_view).player!!
        // The player's media item has to carry the uploaded URI unchanged, compared as a string.
        assertEquals(clip, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // Once the clip is ready it starts playing and its thumbnail goes.
        assertTrue(Device.waitUntil({ player.playWhenReady }, 15000)) // the player prepares on its own thread: slow on a loaded machine
        // The thumbnail's visibility is checked only after playWhenReady turns true.
        assertEquals(View.GONE, page.findViewById<View>(R.id.iv_thumbnail).visibility)

        // Share sends the message's caption, group and deep link through the chooser.
        activity.findViewById<View>(R.id.iv_share).performClick()
        // The chooser starts asynchronously, so the test first peeks without consuming and then
        // takes it with nextStartedActivity.
        assertTrue(Device.waitUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual ACTION_SEND intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The expected text is the attachment title, " in ", the group name, ": " and the
        // message_deeplink value.
        assertEquals("Sunset clip in Photo walk: https://share.example/m/sunset", send.getStringExtra(Intent.EXTRA_TEXT))
        controller.pause().stop().destroy()
    }

    // An image message is shared with its image and its caption
    @Test
    fun anImageMessageIsSharedWithItsImage() {
        Device.start("meera-media")
        val client = ChatClient.instance()
        val cid = group("dev-media", "meera-media", "Garden")
        // The decoded PNG bytes make the upload a real image file rather than the helper's default
        // zero bytes.
        val photo = upload(cid, ".png", java.util.Base64.getDecoder().decode(ONE_PIXEL_PNG))
        val message = client.channel(cid).sendMessage(Message(text = "Roses", attachments =
            mutableListOf(Attachment(type = "image", imageUrl = photo, title = "Roses")),
            extraData = mutableMapOf("message_deeplink" to "https://share.example/m/roses"))).execute().data()
        client.connectUser(User(id = "meera-media", name = "Meera")).execute()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatMediaActivity::class.java)
            .putExtra("channelId", cid).putExtra("messageId", message.id).putExtra("previousPage", "group_chat")
            .putExtra("loadSingleResource", false).putExtra("resourceUrl", null as String?)
        val controller = Robolectric.buildActivity(ChatMediaActivity::class.java, intent).setup()
        val activity = controller.get()
        val adapter = activity.findViewById<RecyclerView>(R.id.mediaRecyclerView).adapter as ActionHolder
        // The group has exactly one media attachment, so one page is expected.
        assertTrue(Device.waitUntil({ adapter.itemCount == 1 }, 5000))

        activity.findViewById<View>(R.id.iv_share).performClick()
        assertTrue(Device.waitUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertEquals("Roses in Garden: https://share.example/m/roses", send.getStringExtra(Intent.EXTRA_TEXT))
        // The shared stream is a content URI under the app.selravo.provider authority, not the
        // uploaded file's URI.
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString()
            .startsWith("content://app.selravo.provider/"))
        controller.pause().stop().destroy()
    }

    // A group without photos or videos shows no pages
    @Test
    fun aGroupWithoutMediaShowsNothing() {
        Device.start("meera-media")
        val client = ChatClient.instance()
        val cid = group("dev-media", "meera-media", "Book club")
        // The group has only a text message, so there is no media to page through.
        val message = client.channel(cid).sendMessage(Message(text = "Chapter 3 tonight")).execute().data()
        client.connectUser(User(id = "meera-media", name = "Meera")).execute()
        // This intent leaves out loadSingleResource and resourceUrl, so the activity's defaults
        // for those extras apply.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatMediaActivity::class.java)
            .putExtra("channelId", cid).putExtra("messageId", message.id).putExtra("previousPage", "group_chat")
        val controller = Robolectric.buildActivity(ChatMediaActivity::class.java, intent).setup()
        val activity = controller.get()
        // An activity-scoped ViewModelProvider returns the instance already held in the activity's
        // ViewModelStore for this class, so the test reads the same result the activity observes.
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[ChatMediaViewModel::class.java]
        // An empty group shows up as a Resource2.Error, not as an empty success.
        assertTrue(Device.waitUntil({ viewModel.attachmentsResult.value is obfuscated.Resource2.Error }, 5000))
        assertEquals("No Media Present", (viewModel.attachmentsResult.value as obfuscated.Resource2.Error).message)
        // After that error the adapter stays at zero items.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.mediaRecyclerView).adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    // The avatar opened from the group's details is shown alone, with nothing to share
    @Test
    fun aSingleResourceShowsJustThatImageWithoutShare() {
        Device.start("meera-media")
        // No message is sent; the avatar is only uploaded, and the test does not connect as a
        // second user.
        val cid = group("dev-media", "meera-media", "Chess club")
        val avatar = upload(cid, ".png")
        // messageId and previousPage are null and loadSingleResource is true, so the viewer must
        // rely on resourceUrl alone.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatMediaActivity::class.java)
            .putExtra("channelId", cid).putExtra("messageId", null as String?).putExtra("previousPage", null as String?)
            .putExtra("loadSingleResource", true).putExtra("resourceUrl", avatar)
        val controller = Robolectric.buildActivity(ChatMediaActivity::class.java, intent).setup()
        val activity = controller.get()
        val adapter = activity.findViewById<RecyclerView>(R.id.mediaRecyclerView).adapter as ActionHolder
        // There is no wait before this check: the single-resource list is expected to be present
        // as soon as setup() returns, holding only the avatar URL.
        assertEquals(listOf(avatar), adapter.currentList.map { it.imageUrl })
        // In single-resource mode there is nothing to share, so the share button is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_share).visibility)
        controller.pause().stop().destroy()
    }

    /**
     * Holds the base64 text that the image-share test decodes with java.util.Base64 into the bytes
     * it uploads.
     */
    companion object {
        /** A 1x1 PNG. */
        const val ONE_PIXEL_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    }

    /**
     * Searches depth first: a TextView matches only when its whole text equals the given text, a
     * ViewGroup matches if any child matches recursively, and any other view never matches.
     */
    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }
}
