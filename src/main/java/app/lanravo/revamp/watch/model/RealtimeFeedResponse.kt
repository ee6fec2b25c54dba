/*
 * Holds a Gson-parsed feed response: status and message text, config identifiers, event strings, a
 * nextToken and untyped trails.
 */
package app.lanravo.revamp.watch.model

import com.google.gson.annotations.SerializedName

/**
 * Because trails is List<Any>, Gson fills it with generic maps, lists, strings and numbers rather
 * than typed objects.
 */
data class RealtimeFeedResponse(
    @SerializedName("status")
    var status: String,

    @SerializedName("message")
    var message: String,

    @SerializedName("suggestionPeekPosition")
    var suggestionPeekPosition: String,

    @SerializedName("userFollowers")
    var userFollowers: String,

    @SerializedName("feedConfigId")
    var feedConfigId: String,

    @SerializedName("feedConfigCardName")
    var feedConfigCardName: String,

    @SerializedName("event")
    var event: List<String>,

    @SerializedName("nextToken")
    var nextToken: String,


    @SerializedName("trails")
    var trails: List<Any>

)
