/*
 * Describes one caption animation effect by its fx file and package id, plus an optional preview
 * image, gif and default duration.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

@Keep
data class CaptionAnimationData(
    val name_Zh: String? = null,
    val name: String,
    val fxFileName: String,
    val fxPackageId: String,
    val imageName: String? = null,
    val gifName: String?,
    val defaultDuration: Long = 0L,
)
