package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmSynthetic
suspend fun fetchComcaptionDetails(
    vm: SelravoVideoCaptureVM,
    response: CompoundCaptionResponse
) {
    try {
        // Downloads start on Dispatchers.Main; anything they throw is caught below.
        withContext(Dispatchers.Main) {
            vm.downloadCompoundCaptionAssets(
                response
            )
        }
    } catch (e: java.lang.Exception) {
        // Report the failure on the main thread as well
        withContext(Dispatchers.Main) {
            // A null message falls back to the exception's description.
            vm._compoundCaptionData.value = Resource.error(null, e.message ?: e.toString())
        }
    }
}
