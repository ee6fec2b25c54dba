package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The request body carries only the user id, under "userId".
 */
@Keep
data class TokenRequest(@SerializedName("userId") val userId: String)
