/*
 * Gson-mapped feed response: each property is bound to the JSON key of the same name through
 * @SerializedName. All are declared non-null, but Gson can still leave one null when its key is
 * missing from the JSON.
 */
package obfuscated

import app.lanravo.revamp.watch.model.TrailModel
import com.google.gson.annotations.SerializedName

data class RealtimeFeedResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("suggestionPeekPosition")
    val suggestionPeekPosition: Int,
    @SerializedName("userFollowers")
    val userFollowers: String,

    @SerializedName("feedConfigId")
    val feedConfigId: String,
    @SerializedName("feedConfigCardName")
    val feedConfigCardName: String,
    @SerializedName("event")
    val event: List<String>,

    @SerializedName("nextToken")
    val nextToken: String,

    @SerializedName("trails")
    val trails: List<TrailModel>

)
