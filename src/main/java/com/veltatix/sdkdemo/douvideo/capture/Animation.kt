/*
 * Holds one animation entry that pairs an in effect and an out effect, each with its own id, link
 * and duration string.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Animation(
    val name: String,
    val type: String = "combined",
    @SerializedName("In-UUID")
    val inUUID: String,
    @SerializedName("Out-UUID")
    val outUUID: String,
    @SerializedName("in-link")
    val inLink: String,
    @SerializedName("out-link")
    val outLink: String,
    val inDuration: String,
    val outDuration: String,
    val thumbnailUrl: String,
)
