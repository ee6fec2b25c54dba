/*
 * Video details carried by a card. Only thumbnail may be null, and the class is Java-serializable.
 */
package app.lanravo.mandir.helper

import java.io.Serializable

data class VideoModel(
    val url: String,
    val type: String,
    val title: String,
    val thumbnail: String?
): Serializable
