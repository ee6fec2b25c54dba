package com.veltatix.sdkdemo.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface

/**
 * Written from its callers (the capture screen's last-photo button): a photo file as a bitmap turned upright by its
 * EXIF orientation; null when the file can't be decoded.
 */
object ImageConverter {
    @JvmStatic
    fun getRotatedBitmap(imageLocation: String): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(imageLocation) ?: return null
        val degrees = try {
            when (ExifInterface(imageLocation).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            0f
        }
        if (degrees == 0f) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
