/*
 * Holds where a music item is and whether it is playing.
 */
package com.veltatix.sdkdemo.edit.music

data class MusicPlayingData(
    var itemPosition: Int = -1,
    val fragmentPosition: Int = -1,
    val isPlayingBottomSheet: Boolean? = false
)
