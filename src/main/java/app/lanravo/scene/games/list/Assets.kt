/*
 * Holds the image URLs for one game's asset set, read from JSON by Gson through the serialized key
 * names; only marqueeImage and screens may be null.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping this class, which Gson fills by reflection.
 */
@Keep
data class Assets(
    @SerializedName("square")
    val square: String,
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("wall")
    val wall: String,
    @SerializedName("brick")
    val brick: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("marqueeImage")
    val marqueeImage: String?,
    @SerializedName("screens")
    val screens: List<String>?
)
