/*
 * Sets an error Resource with null data, turning a null exception message into "exception";
 * setValue needs the main thread.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

internal fun SelravoVideoCaptureVM.onCameraHashtagFetchFailed(exception: Exception) {
    _hashtagListLiveData.setValue(
        Resource.error(
            null,
            exception.message ?: "exception"
        )
    )
}
