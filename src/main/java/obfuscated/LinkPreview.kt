package obfuscated

import io.getstream.chat.android.client.models.Message

/**
 * The link preview of a chat message, read from its first attachment (the page's title, text,
 * link and image), the site that serves the page (the attachment's author name, as the friends chat's
 * link row shows it) and its sender; the title, the site name and the link show only when the
 * attachment has them.
 */
class LinkPreview(message: Message) {
    @JvmField val title: String?
    @JvmField val description: String?
    @JvmField val url: String?
    @JvmField val userName: String = message.user.name
    @JvmField val titleVisible: Boolean
    @JvmField val urlVisible: Boolean
    val imageUrl: String?
    @JvmField val siteName: String?
    @JvmField val showSiteName: Boolean

    init {
        val attachment = message.attachments.firstOrNull()
        title = attachment?.title
        description = attachment?.text
        url = attachment?.titleLink ?: attachment?.ogUrl
        imageUrl = attachment?.imageUrl ?: attachment?.thumbUrl
        titleVisible = !title.isNullOrBlank()
        urlVisible = !url.isNullOrBlank()
        siteName = attachment?.authorName
        showSiteName = !siteName.isNullOrBlank()
    }
}
