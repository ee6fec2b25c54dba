/*
 * Saves compound caption details, then downloads their assets, publishing no success value.
 */
package com.veltatix.sdkdemo.douvideo.capture

@JvmSynthetic
internal fun compoundCaptionSuccess(vm: SelravoVideoCaptureVM, response: CompoundCaptionResponse) {
    vm.saveComCaptionDetailsToSP(response)
    vm.downloadCompoundCaptionAssets(response)
}
