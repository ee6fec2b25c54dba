/*
 * Gson reads a comment post reply into status, message and the nested result record.
 */
package app.lanravo.scene.comment.model

import com.google.gson.annotations.SerializedName

data class CommentPostResponseModel(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: CommentPostResultModel
)
