package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Property names must match these JSON keys because Gson reads them by reflection.
 */
@Keep
data class DeeplinkResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("branchUrl") val branchUrl: String
)
