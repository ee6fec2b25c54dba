/*
 * Pairs a numeric code and version string with a Data payload.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

@Keep
data class CompoundCaptionResponse(
    val code: Int,
    val version: String,
    val data: Data
)
