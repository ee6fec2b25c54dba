/*
 * Holds one comment as Gson reads it from JSON: author, text, image, date, a deletable flag and a
 * nested love model. Serializable lets whole instances go through Java object serialization.
 */
package app.lanravo.scene.comment.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import app.lanravo.revamp.utils.SPUtils

/**
 * JSON keys differ from property names: lanraVoId fills postId and createdByUserName fills
 * userName.
 */
data class CommentModel (
    @SerializedName("lanraVoMessageId") val chatMessageId: String,
    @SerializedName("trailId") val trailId: String,
    @SerializedName("lanraVoId") val postId: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("userAvatar") val userAvatar: String,
    @SerializedName("userMessage") val userMessage: String,
    @SerializedName("createdByUserName") val userName: String,
    @SerializedName("date") val date: String,
    @SerializedName("userHandle") val userHandle: String,
    @SerializedName("image") val image: String,
    @SerializedName("isDeletable") val isDeletable: Boolean,
    @SerializedName("commentLove") val commentsLove: CommentsLoveModel
) : Serializable {
    /**
     * Returns true only when this comment's userId equals the current user's id from SPUtils. The
     * check is plain string equality, so any difference in case or spacing counts as a different
     * user.
     */
    fun isMyComment() : Boolean {
        return userId == SPUtils.getUserId()
    }
}
