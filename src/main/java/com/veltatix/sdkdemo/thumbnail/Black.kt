/*
 * Keep-annotated holder of an optional background URL and font colour.
 */
package com.veltatix.sdkdemo.thumbnail

import androidx.annotation.Keep

@Keep
data class Black(
        val backgroundUrl: String? = null,
        val fontColor: String? = null
)
