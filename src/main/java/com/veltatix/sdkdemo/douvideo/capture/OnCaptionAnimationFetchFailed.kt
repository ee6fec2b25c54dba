/*
 * Sets an error Resource with null data; a null message becomes "exception"; main thread only.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

internal fun SelravoVideoCaptureVM.onCaptionAnimationFetchFailed(e: Exception) {
    _animationsData.setValue(Resource.error(null, e.message ?: "exception"))
}
