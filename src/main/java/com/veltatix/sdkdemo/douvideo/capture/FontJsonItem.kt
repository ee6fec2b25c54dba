/*
 * Holds one font entry; only fontName and fontFile can be reassigned, and omitted radius and
 * opacity default to 0, backgrounds to null.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

@Keep
data class FontJsonItem(
    var fontName: String,
    var fontFile: String,
    val fontSelected: String,
    val fontUnselected: String,
    val backgroundType: Int,
    val radius: Int? = 0,
    val opacity: Int? = 0,
    val lightBackground: String? = null,
    val darkBackground: String? = null
)
