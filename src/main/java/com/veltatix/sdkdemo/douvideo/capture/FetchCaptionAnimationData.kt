package com.veltatix.sdkdemo.douvideo.capture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Publishes the response on the main dispatcher; a failure there is reported on the main dispatcher too.
internal suspend fun SelravoVideoCaptureVM.fetchCaptionAnimationData(response: CaptionAnimationResponse) {
    try {
        withContext(Dispatchers.Main) {
            onCaptionAnimationFetched(response)
        }
    } catch (e: Exception) {
        // CancellationException is also an Exception; in a cancelled scope, this withContext
        // throws it again.
        withContext(Dispatchers.Main) {
            onCaptionAnimationFetchFailed(e)
        }
    }
}
