/*
 * Gson model whose JSON key status maps to isStatus, the only property that can be reassigned.
 */
package app.lanravo.scene.notification

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Sender(
    @SerializedName("senderId") val senderId: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("userAvatar") val userAvatar: String,
    @SerializedName("status") var isStatus: Boolean,
)
