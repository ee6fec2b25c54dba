/*
 * Publishes the response as a success, then passes it to downloadAnimationsFiles; setValue
 * notifies observers before that call.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

internal fun SelravoVideoCaptureVM.onCaptionAnimationFetched(response: CaptionAnimationResponse) {
    _animationsData.setValue(
        Resource.success(
            response
        )
    )
    downloadAnimationsFiles(response)
}
