/*
 * Gson-parsed love state: the "count" total and the "loveGiven" flag, both var so callers can
 * change them in place.
 */
package app.lanravo.scene.comment.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommentsLoveModel(
    @SerializedName("count")
    var count: Int,
    @SerializedName("loveGiven")
    var isLoveGiven: Boolean
):Serializable
