/*
 * Holds one caption animation entry's display name, asset URIs, none flag and type.
 */
package com.veltatix.sdkdemo.edit.caption

data class CaptionAnimation(val name: String, var animationUri: String? = null, var previewGifUri: String? = null, var isNone: Boolean = false, val type: CaptionAnimationType)
