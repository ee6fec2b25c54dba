/*
 * Downloads template assets to local files and fetches template previews through two clients built
 * from the same API interface. downloadAsset sends the request, requires an HTTP 200 and hands the
 * body to downloadFile. downloadFile streams the body to disk and broadcasts percentage progress
 * from the main dispatcher. Every network method here is a suspend function, so callers must run
 * them inside a coroutine.
 */
package com.veltatix.sdkdemo.douvideo.videotemplate

import android.content.Context
import android.content.Intent

import app.lanravo.revamp.model.rest.ApiClient

import com.veltatix.sdkdemo.douvideo.TemplatePreviewResponse
import com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureApi
import com.veltatix.sdkdemo.utils.Logger

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class VideoTemplateRepo {

    private val api = ApiClient.getClient().create(SelravoVideoCaptureApi::class.java)

    /**
     * Second client on its own base URL; only fetchVideoTemplatePreviews uses it.
     */
    private val goApi =
        ApiClient.newClient("https://go-config.example/")
            .create(SelravoVideoCaptureApi::class.java)

    companion object {
        private const val TAG = "VideoTemplateRepo"
        const val TEMPLATE_DOWNLOAD_PROGRESS = "TEMPLATE_DOWNLOAD_PROGRESS"
    }

    /**
     * Copies the body to outputFile in 1024-byte chunks, with blocking reads on the caller's
     * dispatcher; the finally block closes all three streams even if a read or write throws.
     */
    private suspend fun downloadFile(
        body: ResponseBody,
        outputFile: File,
        context: Context,
    ) {
        val input = BufferedInputStream(body.byteStream(), 8192)
        val output = FileOutputStream(outputFile)

        var data = ByteArray(1024)
        var total: Long = 0

        // OkHttp reports -1 when the length is unknown, and the check below then skips progress.
        val fileSize: Long = body.contentLength()

        try {
            while (true) {
                val count = input.read(data)

                if (count == -1) break

                total += count

                if (fileSize > 0) {
                    // Multiplying before dividing keeps integer precision, so 512 of 2048 bytes
                    // gives 51200 / 2048 = 25.
                    val progress: Int = ((total * 100) / fileSize).toInt()

                    // Progress is broadcast from the main thread
                    withContext(Dispatchers.Main) {
                        sendProgressBroadcast(progress, context)
                    }
                }

                output.write(data, 0, count)
            }
        } finally {
            input.close()
            output.close()
            body.close()
        }
    }

    private fun sendProgressBroadcast(progress: Int, context: Context) {
        val intent = Intent()
        intent.action = TEMPLATE_DOWNLOAD_PROGRESS
        intent.putExtra("progress", progress)
        // Only receivers holding the named permission get the broadcast, and the percentage
        // travels in the progress extra.
        context.sendBroadcast(intent, "app.selravo.permission.MIPUSH_RECEIVE")
    }

    suspend fun downloadAsset(
        url: String, file: File,
        fileExists: Boolean, context: Context,
    ): Boolean {
        // The caller's flag alone counts as success, with no network call and no check of the
        // file.
        if (fileExists) {
            return true
        }
        try {
            val resp = api.downloadAsset(url)
            // Any status other than 200 falls through to the final false.
            if (resp.raw().code == 200) {
                val body = resp.body()


                // A null body returns false; otherwise the whole file is written before true is
                // returned.
                body?.let {
                    downloadFile(
                        body,
                        file, context,
                    )
                } ?: return false

                return true
            }

        } catch (e: Exception) {
            // Request, read and write failures are logged and returned as false rather than
            // thrown.
            Logger.e(TAG, e.message)
            return false
        }
        return false
    }

    /**
     * Unlike downloadAsset, any exception from this call reaches the caller.
     */
    suspend fun fetchVideoTemplatePreviews(): TemplatePreviewResponse =
        goApi.getVideoTemplatePreviews()
}
