/*
 * Groups an integer code and version with the Data holding fonts.
 */
package com.veltatix.sdkdemo.thumbnail

import androidx.annotation.Keep

@Keep
data class FontModel(
    val code: Int,
    val `data`: Data,
    val version: Int
)
