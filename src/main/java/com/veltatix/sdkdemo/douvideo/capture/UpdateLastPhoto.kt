/*
 * Extension that loads the image at imageLocation as a rotated bitmap and shows it in lastPhoto. A
 * null bitmap leaves the view unchanged.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.utils.ImageConverter

suspend fun DouVideoCaptureActivity.updateLastPhoto(imageLocation: String) {
    val thumbnail = ImageConverter.getRotatedBitmap(imageLocation)
    if (thumbnail != null) {
        this.lastPhoto!!.setImageBitmap(thumbnail)
    }
}
