/*
 * Message link preview data. Visibilities and the display title are computed once at construction:
 * an empty image URL or description is hidden, and an empty title shows the URL.
 */
package obfuscated

import android.view.View.GONE
import android.view.View.VISIBLE

data class Link(
    val messageId: String,
    val url: String,
    val domain: String,
    val title: String,
    val imageUrl: String,
    val description: String,
    val createdAt: Long,
) {
    val imageVisibility = if (imageUrl.isNotEmpty()) VISIBLE else GONE
    val descriptionVisibility = if (description.isNotEmpty()) VISIBLE else GONE
    val displayTitle = if (title.isNotEmpty()) title else url
}
