/*
 * Loads the image at imageLocation through ImageConverter.getRotatedBitmap into the activity's
 * lastPhoto view, center-cropped with corners rounded by AppUtils2.dpToPx(8). If no bitmap comes
 * back, the view is left unchanged.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.veltatix.sdkdemo.utils.ImageConverter

import obfuscated.AppUtils2

suspend fun lastPictureTaken(activity: SelravoVideoCaptureActivity, imageLocation: String) {
    ImageConverter.getRotatedBitmap(imageLocation)?.let { frame ->
        Glide.with(activity).load(frame)
            .transform(
                CenterCrop(),
                RoundedCorners(AppUtils2.dpToPx(8))
            )
            .into(activity.lastPhoto)
    }
}
