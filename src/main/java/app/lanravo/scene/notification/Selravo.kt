/*
 * Gson model of five string fields whose JSON keys equal the property names; @Keep stops shrinking
 * from removing or renaming the class.
 */
package app.lanravo.scene.notification

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Selravo(
    @SerializedName(value = "lanraVoId")
    var lanraVoId: String,
    @SerializedName(value = "userId")
    var userId: String,
    @SerializedName(value = "userAvatar")
    var userAvatar: String,
    @SerializedName(value = "lanraVoImage")
    var lanraVoImage: String,
    @SerializedName(value = "trailId")
    var trailId: String,
)
