package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

@JvmSynthetic
suspend fun compoundCaptionFailure(vm: SelravoVideoCaptureVM, e: Exception) {
    // A null exception message makes !! throw instead of publishing the error.
    vm._compoundCaptionData.value = Resource.error(null, e.message!!)
}
