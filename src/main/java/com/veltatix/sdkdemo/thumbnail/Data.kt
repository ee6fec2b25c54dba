/*
 * Wraps the list of Font entries held inside a FontModel.
 */
package com.veltatix.sdkdemo.thumbnail

import androidx.annotation.Keep

@Keep
data class Data(
    val font: List<Font>
)
