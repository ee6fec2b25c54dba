package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

@JvmSynthetic
suspend fun compoundCaptionFailure(vm: SelravoVideoCaptureVM, e: Exception) {
    // An exception without a message is published using its string form.
    vm._compoundCaptionData.value = Resource.error(null, e.message ?: e.toString())
}
