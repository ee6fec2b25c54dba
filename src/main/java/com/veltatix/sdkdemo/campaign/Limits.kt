/*
 * Optional duration bounds and aspect ratio, where any of the three may be null.
 */
package com.veltatix.sdkdemo.campaign

import androidx.annotation.Keep

@Keep
data class Limits(
	val minDuration: String?,
	val maxDuration: String?,
	val aspectRatio: Int?
)
