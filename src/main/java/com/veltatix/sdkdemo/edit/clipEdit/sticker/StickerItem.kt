/*
 * Gson model for one sticker. It maps JSON keys such as UUID, type, newName, thumbnail and file to
 * readable properties. It is Serializable so it can be passed between Android components.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class StickerItem(
    @SerializedName("UUID")
    val id: String,
    @SerializedName("type")
    var category: String,
    @SerializedName("newName")
    val displayName: String,
    @SerializedName("thumbnail")
    val coverUrl: String,
    val packageSize: Long,
    @SerializedName("file")
    val packageUrl: String,
    var downloadFilePath : String,
): Serializable
