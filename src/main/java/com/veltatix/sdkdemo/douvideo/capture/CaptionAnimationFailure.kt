package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

@JvmSynthetic
internal fun captionAnimationFailure(vm: SelravoVideoCaptureVM, e: Exception) {
    // A null exception message makes !! throw NullPointerException instead of publishing.
    vm._animationsData.value = Resource.error(null, e.message!!)
}
