/*
 * Distinguishes a caption's in animation from its out animation.
 */
package com.veltatix.sdkdemo.edit.caption

enum class CaptionAnimationType {
    IN_ANIMATION,
    OUT_ANIMATION
}
