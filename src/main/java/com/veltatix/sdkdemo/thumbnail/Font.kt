/*
 * Describes one font entry; downloadFontSuccess is its only mutable field and defaults to false.
 */
package com.veltatix.sdkdemo.thumbnail

import androidx.annotation.Keep

@Keep
data class Font(
    val black: Black,
    val fontFile: String,
    val fontName: String,
    val fontSelected: String,
    val fontUnselected: String,
    val white: White,
    var downloadFontSuccess: Boolean = false
)
