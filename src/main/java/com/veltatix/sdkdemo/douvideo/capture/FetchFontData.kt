/*
 * Publishes a fonts response as success on the main dispatcher and then starts its font downloads;
 * an exception from either step becomes an error state.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun SelravoVideoCaptureVM.fetchFontData(response: FontsResponse) {
    try {
        withContext(Dispatchers.Main) {
            _fontsData.value =
                Resource.success(response)
            downloadFontsFiles(response)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            // Uses toString when the exception has no message.
            _fontsData.value =
                Resource.error(null, e.message ?: e.toString())
        }
    }
}
