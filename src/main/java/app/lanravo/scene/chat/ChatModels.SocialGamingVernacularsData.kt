package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Wraps the text object found under the response's "data" key.
 */
@Keep
data class SocialGamingVernacularsData(@SerializedName("text") val text: SocialGamingVernacularsText)
