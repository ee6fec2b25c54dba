/*
 * Two mutable counts; the SerializedName annotations bind them to the Gson keys feed and
 * realtimefeed.
 */
package app.selravo.handshake.app.model

import com.google.gson.annotations.SerializedName

data class InterleavingModel(
    @SerializedName("feed")  var feed: Int = 3,
    @SerializedName("realtimefeed") var realtimefeed: Int = 1
)
