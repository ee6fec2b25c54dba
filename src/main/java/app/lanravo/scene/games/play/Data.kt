/*
 * Holds a best score that Gson reads from the JSON "bestScore" field, or null when that field is
 * absent.
 */
package app.lanravo.scene.games.play

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("bestScore") val bestScore: String?
)
