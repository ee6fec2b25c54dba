/*
 * Publishes a filter API response as a success to the view model's filter music data, switching to
 * the main dispatcher for the assignment.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmSynthetic
suspend fun fetchFilterData(
    selravoVideoCaptureVM: SelravoVideoCaptureVM,
    response: FilterApiResponse
) {
    // A failure during publishing is reported as an error on the same data.
    try {
        withContext(Dispatchers.Main) {
            selravoVideoCaptureVM._filterMusicData.value =
                Resource.success(response)
        }
    } catch (e: java.lang.Exception) {
        // Report the failure on the main thread as well
        withContext(Dispatchers.Main) {
            selravoVideoCaptureVM._filterMusicData.value = Resource.error(null, e.message!!)
        }
    }
}
