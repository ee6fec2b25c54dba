/*
 * One Robolectric test seeds a new channel with a photo, a PDF and a message whose image
 * attachment is a link preview. It then opens AttachmentsActivity with a ChannelDetails parcel
 * built in place rather than loaded. It checks the three tab titles, then selects pager pages 0, 1
 * and 2 in turn, waiting on each page's RecyclerView before reading its adapter's currentList. The
 * media tile is also clicked to check the viewer intent, and the activity is torn down in finally.
 */
package app.lanravo.scene.chat.channeldetails.attachments

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.lanravo.R
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails
import app.lanravo.scene.chat.media.ChatMediaActivity
import app.lanravo.testing.Device
import com.google.android.material.tabs.TabLayout
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import obfuscated.ChannelPrivacy
import obfuscated.DocumentListAdapter
import obfuscated.LinkAdapter
import obfuscated.MediaListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttachmentsActivityTest {

    // channel details & attachments (the attachments screen)
    @Test
    fun theChannelsMediaLinksAndDocsShowInTheirTabsAndAMediaTapOpensTheViewer() {
        Device.start("tara-files")
        val client = ChatClient.instance()
        // The nanoTime suffix keeps this channel's attachments apart from those of other tests.
        val cid = "public:attachments-" + System.nanoTime()
        client.connectUser(User(id = "tara-files", name = "Tara")).execute()
        client.channel(cid).create(listOf("omar-files"), mapOf("name" to "Hiking crew")).execute()
        val channel = client.channel(cid)
        // Kept for its id, which the viewer intent must carry.
        val photo = channel.sendMessage(Message(text = "Summit", attachments = mutableListOf(
            Attachment(type = "image", imageUrl = "file:///tmp/summit.png", name = "summit.png")))).execute().data()
        channel.sendMessage(Message(text = "Route", attachments = mutableListOf(
            Attachment(type = "file", name = "route.pdf", assetUrl = "file:///tmp/route.pdf",
                mimeType = "application/pdf")))).execute()
        // The attachment carries ogUrl, and the message lists the same URL under "message_links".
        // It therefore belongs in the links tab and is left out of media.
        channel.sendMessage(Message(text = "See https://trails.example.org/ridge", attachments = mutableListOf(
            Attachment(type = "image", ogUrl = "https://trails.example.org/ridge", title = "Ridge trail",
                text = "Six miles along the ridge"))).also {
            it.extraData["message_links"] = listOf("https://trails.example.org/ridge")
        }).execute()

        // Only the cid is read back later, as the viewer intent's "channelId"; the false argument
        // sits where ChannelDetailsModelsTest passes isAdmin.
        val details = ChannelDetails(cid, ObservableField("Hiking crew"), ObservableField(""), ObservableField(""),
            "1 Jun 2026", ObservableInt(2), ObservableInt(2), false, "", ObservableField(ChannelPrivacy.PUBLIC),
            emptyList())
        val intent = Intent(ApplicationProvider.getApplicationContext(), AttachmentsActivity::class.java)
            .putExtra(AttachmentsActivity.INTENT_EXTRA_CHANNEL_DETAILS, details)
        val controller = Robolectric.buildActivity(AttachmentsActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
            assertEquals(listOf("TITLE MEDIA", "TITLE LINKS", "TITLE DOCS"),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            val pager = activity.findViewById<ViewPager2>(R.id.view_pager)

            // Media: the photo (the link preview is left out), a tap opens the viewer at its message.
            val media = activity.findViewById<RecyclerView>(R.id.rv_media)
            // One media item only: the photo, since the link preview's image is not counted.
            assertTrue(Device.waitUntil({ media.adapter?.itemCount == 1 }, 5000))
            assertEquals("summit.png", (media.adapter as MediaListAdapter).currentList[0].name)
            assertTrue(Device.waitUntil({ media.findViewHolderForAdapterPosition(0) != null }, 5000))
            media.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).performClick()
            // The click records the started intent, which nextStartedActivity returns so its
            // extras can be checked.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ChatMediaActivity::class.java.name, opened.component!!.className)
            assertEquals(cid, opened.getStringExtra("channelId"))
            assertEquals(photo.id, opened.getStringExtra("messageId"))

            // Links: the link the message carries, with its preview's title and the host.
            pager.currentItem = 1
            assertTrue(Device.waitUntil({ activity.findViewById<RecyclerView>(R.id.rv_links)?.adapter?.itemCount == 1 }, 5000))
            val links = activity.findViewById<RecyclerView>(R.id.rv_links)
            val link = (links.adapter as LinkAdapter).currentList[0]
            assertEquals("https://trails.example.org/ridge", link.url)
            // domain is the URL's host part, without scheme or path.
            assertEquals("trails.example.org", link.domain)
            assertTrue(Device.waitUntil({ links.findViewHolderForAdapterPosition(0) != null }, 5000))
            // The row's text1 shows the preview's title, not the URL.
            assertEquals("Ridge trail", links.findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<TextView>(R.id.text1).text.toString())

            // Docs: the file, by its name.
            pager.currentItem = 2
            assertTrue(Device.waitUntil({ activity.findViewById<RecyclerView>(R.id.rv_docs)?.adapter?.itemCount == 1 }, 5000))
            val docs = activity.findViewById<RecyclerView>(R.id.rv_docs)
            // The docs list exposes the attachment's name as fileName.
            assertEquals("route.pdf", (docs.adapter as DocumentListAdapter).currentList[0].fileName)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
