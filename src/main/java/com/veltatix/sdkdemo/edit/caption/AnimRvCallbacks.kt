/*
 * Callback through which an animation list reports an item click with its position.
 */
package com.veltatix.sdkdemo.edit.caption

interface AnimRvCallbacks {
    fun animationItemClicked(position: Int, type: CaptionAnimationType)
}
