package com.veltatix.sdkdemo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable track record in which every field defaults to null, so partial data still
 * constructs; durations are held as strings.
 */
@Keep
data class MusicItem(
    val id:Int?= null,
    val categoryName: String ?= null,
    val url: String ?= null,
    val songName: String ?= null,
    val songAuthor: String ?= null,
    val songDuration: String ?= null,
    val thumbImage: String ?= null,
    val minDuration: String ?= null,
    val maxDuration: String ?= null
):Serializable
