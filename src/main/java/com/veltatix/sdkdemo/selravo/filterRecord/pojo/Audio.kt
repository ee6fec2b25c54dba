/*
 * Kept data holder for an audio track's metadata; only downloadFilePath is mutable.
 */
package com.veltatix.sdkdemo.selravo.filterRecord.pojo

import androidx.annotation.Keep

@Keep
data class Audio(
    val categoryName: String,
    val id: Int,
    val songAuthor: String,
    val songDuration: String,
    val songName: String,
    val thumbImage: String,
    val url: String,
    var downloadFilePath: String
)
