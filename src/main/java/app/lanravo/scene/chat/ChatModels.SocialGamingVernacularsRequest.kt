package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Serialized as a single "languageId" field in the request body.
 */
@Keep
data class SocialGamingVernacularsRequest(@SerializedName("languageId") val languageId: String)
