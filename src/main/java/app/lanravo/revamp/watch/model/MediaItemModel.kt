/*
 * Mutable, serializable media variant with an optional pixel size and optional video and image
 * URLs.
 */
package app.lanravo.revamp.watch.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MediaItemModel(
    var width: Int? = null,
    var height: Int? = null,
    var videoUrl: String? = null,
    var imageUrl: String? = null
) : Serializable
