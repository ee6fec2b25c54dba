/*
 * Wraps the array of Animation entries found under the response's data object.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

@Keep
data class AnimationList(
    val animation: List<Animation> = emptyList()
)
