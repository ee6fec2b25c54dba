/*
 * Gson-parsed stats sent with a comment list: total comments, "loveCount" and "loveCounter", a
 * chat image and a trail id.
 */
package app.lanravo.scene.comment.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StatsModel(
    @SerializedName("totalComments")
    var totalCommentCount:Int,
    @SerializedName("loveCount")
    val loveCount:Int,
    @SerializedName("loveCounter")
    val loveCounter:Int,
    @SerializedName("chatImage")
    val chatImage:String,
    @SerializedName("trailId")
    val trailId:String,
):Serializable
