/*
 * Wraps the fetched hashtag model in a success Resource and sets it at once, so the caller must be
 * on the main thread.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.CameraHashtagModel
import com.veltatix.sdkdemo.douvideo.utils.Resource

internal fun SelravoVideoCaptureVM.onCameraHashtagFetched(cameraHashtag: CameraHashtagModel) {
    _hashtagListLiveData.setValue(
        Resource.success(
            cameraHashtag
        )
    )
}
