/*
 * Loads a rotated bitmap from the given path into the gallery image view, skipping null bitmaps.
 */
package com.veltatix.sdkdemo.thumbnail

import com.veltatix.sdkdemo.utils.ImageConverter

internal fun ThumbnailActivity.showLastPicture(imageLocation: String) {
    val bmp = ImageConverter.getRotatedBitmap(imageLocation)
    if (bmp != null) thumbnailBinding?.galleryIv?.setImageBitmap(bmp)
}
