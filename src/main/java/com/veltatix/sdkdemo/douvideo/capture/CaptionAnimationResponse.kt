/*
 * Top-level response with a status code, a version string and the animation list.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

@Keep
data class CaptionAnimationResponse(
    val code: Int,
    val version: String,
    val data: AnimationList
)
