/*
 * Downloads sticker assets to local files and fetches sticker configuration through two Retrofit
 * clients of SelravoStickerApi, one from the shared client and one built for its own base address.
 * Both methods suspend, so they must be called from a coroutine.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import app.lanravo.revamp.model.rest.ApiClient
import com.veltatix.sdkdemo.utils.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class SelravoStickerRepo {
    private val api = ApiClient.getClient().create(SelravoStickerApi::class.java)
    private val goApi = ApiClient.newClient("https://go-config.example/").create(
        SelravoStickerApi::class.java
    )

    /**
     * Returns true at once when fileExists is set, without any request. Otherwise it returns true
     * only when the status is 200, a body is present and copying that body into downloadFile
     * finishes without an exception.
     */
    suspend fun downloadAsset(url: String, downloadFile: File, fileExists: Boolean): Boolean {
        return when (fileExists) {
            true -> true
            else -> {

                val response = try {
                    api.downloadAsset(url)
                } catch (e: Exception) {
                    Logger.e(TAG, e.message)
                    // A failed request returns false from the whole method, not only from the try
                    // expression.
                    return false
                }

                if (response.raw().code == 200) {
                    response.body()?.use { body ->
                        try {
                            val inputStream: InputStream = body.byteStream()
                            // Copies in 4096-byte chunks, and use closes both the output stream
                            // and the response body.
                            FileOutputStream(downloadFile).use { outputStream ->
                                inputStream.copyTo(outputStream, 4096)
                            }
                            true
                        } catch (e: Exception) {
                            Logger.e(TAG, e.message)
                            false
                        }
                    } ?: false
                } else {
                    false
                }
            }
        }
    }

    /**
     * Errors are not caught here and reach the caller.
     */
    suspend fun fetchStickerData(): StickerApiResponse {
        return goApi.getStickerData()
    }

    companion object {
        private const val TAG = "SelravoStickerRepo"
    }

}
