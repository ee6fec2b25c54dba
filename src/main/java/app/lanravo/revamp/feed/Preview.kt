/*
 * Image and video strings, each empty by default, made Serializable.
 */
package app.lanravo.revamp.feed

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Preview(
    val image: String = "",
    val video: String = ""
): Serializable
