/*
 * One user from a handle search; every field defaults to an empty string, so Gson leaves missing
 * keys empty.
 */
package app.lanravo.scene.comment.model

import com.google.gson.annotations.SerializedName

data class UserHandleModel(
    @SerializedName("userName")
    val userName: String = "",
    @SerializedName("userAvatar")
    val userAvatar: String = "",
    @SerializedName("userHandle")
    val userHandle: String = "",
)
