package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

@JvmSynthetic
internal fun captionAnimationFailure(vm: SelravoVideoCaptureVM, e: Exception) {
    // A null exception message falls back to the exception's string form.
    vm._animationsData.value = Resource.error(null, e.message ?: e.toString())
}
