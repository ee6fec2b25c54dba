/*
 * Pairs an integer code and version string with a FontJsonList payload.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

@Keep
data class FontsJsonResponse(
    val code: Int,
    val data: FontJsonList,
    val version: String
)
