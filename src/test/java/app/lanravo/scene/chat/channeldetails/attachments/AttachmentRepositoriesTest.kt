/*
 * setUp connects one user, creates a channel with a fixed cid and sends six messages in a set
 * order, deleting one of them. send records each message's id under its text. The tests run on the
 * main thread through onMain and call the three fetchers for that cid. They compare the names or
 * texts returned with the expected newest-first lists.
 */
package app.lanravo.scene.chat.channeldetails.attachments

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import app.lanravo.testing.onMain
import obfuscated.ApiResult
import obfuscated.AttachmentFetcher
import obfuscated.AttachmentRepository
import obfuscated.LinksRepo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the channel's shared-attachment tabs list, from the chat's messages: docs (files that are not audio),
 * media (images, videos and audio, without link previews) and links (messages that carry links); deleted messages
 * never, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentRepositoriesTest {
    private val cid = "messaging:shared-attachments"
    private val ids = mutableMapOf<String, String>()

    /**
     * With links set, the message carries a one-entry "message_links" list built from its key,
     * which marks it as a message with links.
     */
    private fun send(key: String, vararg attachments: Attachment, links: Boolean = false) {
        val message = Message(text = key, attachments = attachments.toMutableList())
        if (links) message.extraData["message_links"] = listOf("https://example.org/$key")
        ids[key] = ChatClient.instance().channel(cid).sendMessage(message).execute().data().id
        // Sends a few milliseconds apart get distinct creation times, so newest-first order has no
        // ties.
        Thread.sleep(5)
    }

    @Before
    fun setUp() {
        val client = ChatClient.instance()
        client.connectUser(User(id = "u-att")).execute()
        client.channel(cid).create(emptyList()).execute()
        send("doc", Attachment(type = "file", name = "a.pdf", mimeType = "application/pdf"))
        send("voice", Attachment(type = "file", name = "v.mp3", mimeType = "audio/mpeg"))
        send("photo", Attachment(type = "image", name = "p.jpg"))
        send("gone", Attachment(type = "file", name = "b.pdf"))
        client.channel(cid).deleteMessage(ids["gone"]!!).execute()
        send("preview", Attachment(type = "image", name = "og.jpg", ogUrl = "https://example.org/preview"), links = true)
        send("doc2", Attachment(type = "file", name = "c.pdf", mimeType = "application/pdf"))
    }

    @Test
    fun docsListFilesThatAreNotAudioNewestFirst() = onMain {
        // The cast to Success fails the test with a ClassCastException if the fetch returns any
        // other result.
        val docs = AttachmentRepository().fetchFiles(cid) as ApiResult.Success
        // Of the four file attachments, the audio v.mp3 and the deleted b.pdf drop out, leaving
        // c.pdf ahead of the older a.pdf.
        assertEquals(listOf("c.pdf", "a.pdf"), docs.data.map { it.name })
    }

    @Test
    fun mediaLeavesOutPreviewsAndLinksKeepTheLinkMessages() = onMain {
        val media = AttachmentFetcher().fetchAttachments(cid) as ApiResult.Success
        // The og.jpg preview and the PDFs drop out; the photo, sent after the audio, comes first.
        assertEquals(listOf("p.jpg", "v.mp3"), media.data.map { it.name })
        // Each media item carries the id of its message under "messageId", matched here against
        // the id send recorded.
        assertEquals(ids["photo"], media.data[0].extraData["messageId"])
        val links = LinksRepo().fetchLinks(cid) as ApiResult.Success
        // Link results are messages, identified by their text, which is the key passed to send.
        assertEquals(listOf("preview"), links.data.map { it.text })
    }
}
