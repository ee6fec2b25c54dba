/*
 * Publishes a failed Resource carrying the exception's message to the filter-music state.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

private fun SelravoVideoCaptureVM.fetchFilterDataError(e: Exception) {
    _filterMusicData.value =
        Resource.error(null, e.message!!)
}
