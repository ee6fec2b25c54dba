/*
 * Wraps the list of music items as one value.
 */
package com.veltatix.sdkdemo.edit.music

import java.util.ArrayList

data class MusicViewModelItem constructor(
    var revampMusicItemList: ArrayList<RevampMusicItem>,
)
