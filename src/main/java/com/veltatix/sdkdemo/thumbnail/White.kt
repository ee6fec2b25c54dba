/*
 * Holds two optional strings; @Keep stops code shrinking from removing this class.
 */
package com.veltatix.sdkdemo.thumbnail

import androidx.annotation.Keep

@Keep
data class White(
    val backgroundUrl: String? = null,
    val fontColor: String? = null
)
