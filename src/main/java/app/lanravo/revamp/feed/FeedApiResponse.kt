/*
 * Top-level feed response; only nextToken is a var, so it can be reassigned after parsing.
 */
package app.lanravo.revamp.feed

import androidx.annotation.Keep

@Keep
data class FeedApiResponse(
    val data: ArrayList<Data>,
    val event: List<Any>,
    val message: String,
    var nextToken: String,
    val status: String
)
