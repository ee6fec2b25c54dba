/*
 * Posts the item with postValue, which any thread may call.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter

internal fun SelravoVideoCaptureVM.onApplyMusicForHashtags(newMapItem: AudioAndFilter) {
    _applyMusic.postValue(newMapItem)
}
