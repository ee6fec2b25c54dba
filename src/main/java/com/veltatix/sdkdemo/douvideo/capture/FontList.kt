/*
 * Wraps a list of Font entries, empty when built without arguments.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

@Keep
data class FontList(
    val font: List<Font> = listOf()
)
