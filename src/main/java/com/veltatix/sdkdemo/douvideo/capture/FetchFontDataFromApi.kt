/*
 * Handles font API results: success saves the response, publishes it and starts font downloads,
 * while failure publishes an error with the exception message.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource

private fun SelravoVideoCaptureVM.fetchFontDataFromApiSuccess(response: FontsResponse) {
    saveFontApiResponseToSp(response)
    _fontsData.value = Resource.success(response)
    downloadFontsFiles(response)
}

private fun SelravoVideoCaptureVM.fetchFontDataFromApiError(e: Exception) {
    _fontsData.value =
        Resource.error(null, e.message!!)
}
