/*
 * Reports an animation choice with position, type and value, and a bottom-sheet dismissal.
 */
package com.veltatix.sdkdemo.edit.caption

interface SelravoCaptionActivityCallback {

    fun onAnimationSelected(startPosition: Int, type: CaptionAnimationType, value: Long)

    fun onBottomSheetDismissed()

}
