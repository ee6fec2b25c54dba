/*
 * Pairs an integer code and version string with a FontList payload.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

@Keep
data class FontsResponse(
    val code: Int,
    val data: FontList,
    val version: String
)
