package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so Gson can reflect on it; "success" fills isSuccess.
 */
@Keep
data class BaseResponse(
    @SerializedName("success") val isSuccess: Boolean,
)
