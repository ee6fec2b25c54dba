package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so callers must handle missing keys.
 */
@Keep
data class MemberResponse(
    @SerializedName("userId") val userId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?
)
