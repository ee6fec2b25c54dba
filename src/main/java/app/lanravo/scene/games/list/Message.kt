/*
 * Each response class here nests this type, and either field may be null.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Message(
    @SerializedName("error")
    val error: String?,
    @SerializedName("message")
    val message: String?
)
