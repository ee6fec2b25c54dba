/*
 * Wraps the compound caption response in a success Resource and sets it synchronously, so callers
 * must be on the main thread.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

internal fun SelravoVideoCaptureVM.onCompoundCaptionAssetsDownloaded(
    compoundCaptionResponse: CompoundCaptionResponse
) {
    _compoundCaptionData.setValue(
        Resource.success(
            compoundCaptionResponse
        )
    )
}
