/*
 * Describes one user entry decoded by Gson, where only the id is required and the name and picture
 * may be absent.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RecentUserItemResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("profilePicture")
    val profilePicture: String?
)
