/*
 * Wraps the capture API in suspending calls. Hashtag lookups and downloads go through the default
 * client, while caption, animation, filter and font configs go through a second client built on
 * another base URL. Each fetch returns the parsed response or throws, and only downloadAsset
 * catches errors and turns them into false.
 */
package com.veltatix.sdkdemo.douvideo.capture

import app.lanravo.revamp.model.rest.ApiClient
import com.veltatix.sdkdemo.CameraHashtagModel
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterApiResponse
import com.veltatix.sdkdemo.utils.Logger
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap

class SelravoVideoCaptureRepo {

    private val api: SelravoVideoCaptureApi =
        ApiClient.getClient().create(SelravoVideoCaptureApi::class.java)
    private val goApi: SelravoVideoCaptureApi =
        ApiClient.newClient("https://config.example/").create(SelravoVideoCaptureApi::class.java)

    companion object {
        private const val TAG = "SelravoVideoCaptureRepo"
    }

    /**
     * Returns true at once, with no request, when fileExists is true; otherwise it returns true
     * only when a 200 response with a body is fully copied to downloadFile.
     */
    suspend fun downloadAsset(url: String, downloadFile: File, fileExists: Boolean): Boolean {
        if (fileExists)
            return true

        return try {
            val responseBody = api.downloadAsset(url)

            // Only exactly 200 counts as success, so a 204 or 206 reply returns false.
            if (responseBody.raw().code == 200) {
                responseBody.body()?.byteStream()?.let {
                    it.use { input ->
                        FileOutputStream(downloadFile).use { outputStream ->
                            input.copyTo(outputStream, 4096)
                        }
                    }
                    return true
                } ?: run {
                    return false
                }
            } else {
                // Closing the unread body releases the connection.
                responseBody.body()?.close()
                false
            }
        } catch (e: Exception) {
            Logger.e(TAG, e.message)
            false
        }
    }

    suspend fun fetchCameraHashtag(map: HashMap<String, String>): CameraHashtagModel {
        return api.fetchCameraHashtag(map)
    }

    suspend fun fetchCaptionAnimationData(): CaptionAnimationResponse {
        return goApi.fetchCaptionAnimationData()
    }

    suspend fun fetchCompoundCaptions(): CompoundCaptionResponse {
        return goApi.getCompoundCaptions()
    }

    suspend fun fetchFilterData(): FilterApiResponse {
        return goApi.getFilterData()
    }

    suspend fun fetchFontData(): FontsResponse {
        return goApi.fetchFontData()
    }
}
