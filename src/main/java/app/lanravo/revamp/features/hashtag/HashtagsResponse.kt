/*
 * Holds a hashtag reply: a message, a status and tag strings.
 */
package app.lanravo.revamp.features.hashtag

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class HashtagsResponse(
    val message: String,
    val status: String,
    val tagArray: ArrayList<String>,
)
