/*
 * Gson reads a reply's status and message strings into this class.
 */
package app.lanravo.scene.comment.model

import com.google.gson.annotations.SerializedName

data class CommentBaseResponseModel(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
)
