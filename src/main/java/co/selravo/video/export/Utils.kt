/*
 * Holds the app's relative media, shared and temp folder paths under one root, and decodes images
 * within a width limit.
 */
package co.selravo.video.export

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import obsfuctaed.UiHelper

object Utils {
    val rootFolder =
        "Selravo/"
    val mediaFolder =
        UiHelper.joinPath(
            rootFolder,
            "selravoMedia"
        )
    val sharedFolder =
        UiHelper.joinPath(
            rootFolder,
            "selravoShared"
        )

    val tempFolder =
        UiHelper.joinPath(
            rootFolder,
            "selravoTemp"
        )

    /**
     * Decodes the image at path, scaled down (never up) to at most maxWidth pixels wide, keeping
     * its aspect ratio.
     */
    fun loadScaledBitmap(path: String, maxWidth: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Finds the largest power-of-two sample that keeps the decoded width at least maxWidth,
        // which must be positive. Example: a 3000 px wide image with maxWidth 1000 gives sample 2,
        // a 1500 px decode, then a scale to 1000 px with height h*1000/1500.
        while (bounds.outWidth / (sample * 2) >= maxWidth) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("Cannot decode image $path")
        if (bitmap.width <= maxWidth) return bitmap
        return Bitmap.createScaledBitmap(bitmap, maxWidth, bitmap.height * maxWidth / bitmap.width, true)
    }
}
