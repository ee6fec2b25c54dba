package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Holds the chat token API response
@Keep
data class TokenResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("chatAuthToken") val chatAuthToken: String?,
    @SerializedName("guest") val isGuest: Boolean
)
