/*
 * Describes one campaign as a Serializable data class whose properties Gson binds by
 * @SerializedName, with SCREENTYPE and TARGETID mapped to camel-case names.
 */
package app.lanravo.revamp.watch.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class Campaigns(
    @SerializedName("id")
    val id: Long = -1,
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int,
    @SerializedName("SCREENTYPE")
    val screenType: String,
    @SerializedName("TARGETID")
    val targetId: String
) : Serializable
