package com.veltatix.sdkdemo

import androidx.annotation.Keep

/**
 * selravoMusic is null when the list is absent.
 */
@Keep
data class SelravoMusicModel(
    var selravoMusic: ArrayList<MusicItem>? = null
)
