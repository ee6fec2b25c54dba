/*
 * Gson fills this class from a comment post reply's result object, using CommentModel's JSON keys
 * except that date comes from createdDateTime and commentLove is not read.
 */
package app.lanravo.scene.comment.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike CommentModel, this class is not Serializable and has no isMyComment check.
 */
data class CommentPostResultModel (
    @SerializedName("lanraVoMessageId") val chatMessageId: String,
    @SerializedName("trailId") val trailId: String,
    @SerializedName("lanraVoId") val postId: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("userAvatar") val userAvatar: String,
    @SerializedName("userMessage") val userMessage: String,
    @SerializedName("createdByUserName") val userName: String,
    @SerializedName("createdDateTime") val date: String,
    @SerializedName("userHandle") val userHandle: String,
    @SerializedName("image") val image: String,
    @SerializedName("isDeletable") val isDeletable: Boolean
)
