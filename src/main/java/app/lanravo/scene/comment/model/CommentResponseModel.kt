/*
 * Maps a comment list response through Gson: status, message, the comments from "resultArray",
 * their stats and the "nextToken" string.
 */
package app.lanravo.scene.comment.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommentResponseModel(
    @SerializedName("status")
    val status:String,
    @SerializedName("message")
    val message:String,
    @SerializedName("resultArray")
    val commentList:ArrayList<CommentModel>,
    @SerializedName("stats")
    var stats:StatsModel,
    @SerializedName("nextToken")
    var nextToken:String
):Serializable
