/*
 * Holds one track's catalog fields plus its download and playback state. The state fields are
 * observable, so bound views follow their changes.
 */
package com.veltatix.sdkdemo.edit.music

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import java.io.Serializable

@Keep
data class RevampMusicItem constructor(
    val id: String? = "",
    val categoryName: String? = "",
    var url: String? = "",
    val songName: String? = "",
    val songAuthor: String? = "",
    val songDuration: String? = "",
    val thumbImage: String? = "",
    val minDuration: String? = "",
    val maxDuration: String? = "",
    var isDownloaded: ObservableBoolean = ObservableBoolean(false),
    var isPlaying: ObservableBoolean = ObservableBoolean(false),
    var downloadProgress: ObservableInt = ObservableInt(-1),
    var streamingProgress: ObservableInt = ObservableInt(-1),
): Serializable
