package co.selravo.video.export

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import obsfuctaed.UiHelper

object Utils {
    /**
     * All folders are relative paths nested under rootFolder.
     */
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

    /** The folders above stand under the external storage root; each is made on first use. */
    private fun dir(folder: String): File =
        File(Environment.getExternalStorageDirectory(), folder).apply { mkdirs() }

    fun getTempDir(): File = dir(tempFolder)

    /**
     * Decodes the image at path, scaled down (never up) to at most maxWidth pixels wide, keeping
     * its aspect ratio.
     */
    fun loadScaledBitmap(path: String, maxWidth: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxWidth) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("Cannot decode image $path")
        if (bitmap.width <= maxWidth) return bitmap
        return Bitmap.createScaledBitmap(bitmap, maxWidth, bitmap.height * maxWidth / bitmap.width, true)
    }

    /** Saves the bitmap as a full-quality JPEG named after id in the shared folder; returns its path. */
    fun saveBitmap(bitmap: Bitmap, id: String): String = writeJpeg(bitmap, File(dir(sharedFolder), "$id.jpg"), 100)

    /** Re-encodes a saved JPEG at quality 80 into the media folder under the same name; returns its path. */
    fun compressImage(path: String): String {
        val bitmap = BitmapFactory.decodeFile(path) ?: throw IllegalArgumentException("Cannot decode image $path")
        return writeJpeg(bitmap, File(dir(mediaFolder), File(path).name), 80)
    }

    private fun writeJpeg(bitmap: Bitmap, file: File, quality: Int): String {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file.absolutePath
    }
}
