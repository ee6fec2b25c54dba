/*
 * Downloads font files into a "fonts" directory under the app's external files dir and records
 * each success in the "dynamicPreferences" SharedPreferences as "<fontName>_downloaded", so later
 * calls skip those fonts. For each font, downloadFontFiles builds the path with getFilePath,
 * rejects names that resolve outside the directory with isInsideDir, and calls downloadFont, which
 * does a blocking OkHttp GET. It also wraps the Retrofit ThumbnailApi calls that fetch font
 * metadata and upload a thumbnail.
 */
package com.veltatix.sdkdemo.thumbnail

import android.content.Context
import android.content.SharedPreferences
import app.lanravo.revamp.model.rest.ApiClient
import com.veltatix.sdkdemo.MSApplication
import com.veltatix.sdkdemo.utils.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

class ThumbnailRepo{
    companion object{
        private const val TAG = "ThumbnailRepo"
    }
    private val api: ThumbnailApi
    init {
        api = ApiClient.getClient().create(ThumbnailApi::class.java)
    }

    /**
     * Runs on the caller's thread and blocks for every download; an exception stops the loop for
     * the remaining fonts and is swallowed.
     */
    fun downloadFontFiles(font : List<Font>) {
        try {
            val selravoFontDir = File(
                MSApplication.getmContext().getExternalFilesDir(null)
                    ?.absolutePath + "/fonts"
            )
            selravoFontDir.mkdirs()
            for (fonts in font) {
                val fontPath = getFilePath(selravoFontDir, fonts.fontName)
                // For example, a fontName of "../x" resolves outside the fonts directory, so that
                // font is skipped.
                if (!isInsideDir(selravoFontDir, fontPath)) {
                    Logger.e(TAG, "Skipping font with invalid name: " + fonts.fontName)
                    continue
                }
                val prefs: SharedPreferences = MSApplication.getmContext()
                    .getSharedPreferences("dynamicPreferences", Context.MODE_PRIVATE)
                // The flag is written only after a successful download, so failed fonts are tried
                // again on the next call.
                if (!prefs.contains(fonts.fontName + "_downloaded")) {
                    val downloadedSuccessfully = downloadFont(
                        fonts.fontFile,
                        fontPath
                    )
                    if (downloadedSuccessfully) {
                        val prefs_editor = MSApplication.getmContext()
                            .getSharedPreferences("dynamicPreferences", Context.MODE_PRIVATE)
                            .edit()
                        prefs_editor.putBoolean(fonts.fontName + "_downloaded", true).apply()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.toString()
        }
    }

    // download font file
    fun downloadFont(downloadUrl: String, filePath: String):Boolean = runBlocking {
        // runBlocking makes this call block the calling thread until the whole body has been
        // copied.
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        val font = File(filePath)

        // The empty file stays in place if the request fails; the preference flag, not the file's
        // existence, decides whether a retry happens.
        font.createNewFile()
        val client = OkHttpClient()
        val requestBuilder = Request.Builder()
        requestBuilder.url(downloadUrl)
        requestBuilder.get()
        val request: Request = requestBuilder.build()
        val response: Call = client.newCall(request)

        try {
            val res: Response = response.execute()
            // Only status 200 is treated as success; any other code closes the response and
            // returns false.
            if (res.code==200) {
                inputStream = res.body?.byteStream()
                outputStream = FileOutputStream(font)
                val bytesIn = ByteArray(4096)
                var read: Int
                // Copies the body in 4096-byte chunks until read returns -1; a null body throws
                // here and is caught below, which returns false.
                while (inputStream!!.read(bytesIn).also { read = it } != -1) {
                    outputStream.write(bytesIn, 0, read)
                    outputStream.flush()
                }
                inputStream.close()
                outputStream.close()
                true
            } else {
                res.close()
                false
            }
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, e.message)
            false
        } finally {
            // Closing again in finally covers exception paths; runCatching swallows errors from
            // closing a stream twice.
            runCatching { inputStream?.close() }
            runCatching { outputStream?.close() }
        }
    }

    suspend fun fetchFontData(): FontModel? {
        return api.fetchFontData()
    }

    private fun isInsideDir(dir: File, path: String): Boolean {
        // The trailing separator stops a sibling such as ".../fonts2" from passing the prefix
        // check for ".../fonts".
        val base = dir.canonicalFile.path + File.separator
        return File(path).canonicalFile.path.startsWith(base)
    }

    /**
     * For example, a directory /x/fonts and the name "Roboto" give /x/fonts/Roboto.ttf.
     */
    fun getFilePath(selravoFontDir: File, fontName: String): String {
        return selravoFontDir.absolutePath + File.separator
            .toString() + fontName + ".ttf"
    }

    /**
     * Passes the multipart image and the two text parts straight to postImage and returns its raw
     * Retrofit response.
     */
    suspend fun uploadVideoThumbnail(
        image: MultipartBody.Part?,
        trailId: RequestBody,
        apiType: RequestBody
    ): retrofit2.Response<JSONObject> {
        val response = api.postImage(
            image,
            trailId,
            apiType
        )
        return response
    }
}
