/*
 * Persists a caption animation response, publishes it as a success to the animation data, then
 * starts downloading its files.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

@JvmSynthetic
internal fun captionAnimationSuccess(vm: SelravoVideoCaptureVM, response: CaptionAnimationResponse) {
    vm.saveCaptionAnimationApiResponseToSp(response)
    vm._animationsData.value = Resource.success(response)
    vm.downloadAnimationsFiles(response)
}
