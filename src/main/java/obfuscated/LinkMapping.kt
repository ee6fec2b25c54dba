package obfuscated

import android.net.Uri
import io.getstream.chat.android.client.models.Message

/**
 * The links tab's rows from LinksRepo's messages (written from LinksFragment, which shows Link rows of what
 * LinksRepo fetches): one row per link a message carries in its "message_links" extra (as the chat's send puts
 * them), in the repository's order. The link's preview attachment (the one whose og url, title link or url is the
 * link) gives its title, picture and text; the domain is the link's host. A failed fetch is the tab's failure.
 */
fun ApiResult<List<Message>>.toLinks(): Resource2<List<Link>> = when (this) {
    is ApiResult.Success -> Resource2.Success(data.flatMap { it.links() })
    is ApiResult.Failure -> Resource2.Failure(message)
}

private fun Message.links(): List<Link> {
    val urls = (extraData["message_links"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList()
    return urls.map { url ->
        val preview = attachments.firstOrNull { it.ogUrl == url || it.titleLink == url || it.url == url }
        Link(
            messageId = id,
            url = url,
            domain = Uri.parse(url).host ?: "",
            title = preview?.title ?: "",
            imageUrl = preview?.thumbUrl ?: preview?.imageUrl ?: "",
            description = preview?.text ?: "",
            createdAt = createdAt?.time ?: 0L,
        )
    }
}
