/*
 * Returns the pause view to scale 1 when an animation ends or is cancelled, so an interrupted
 * animation leaves the view at normal size. A null pauseView throws on these two callbacks.
 */
package com.veltatix.sdkdemo.douvideo.capture

import android.animation.Animator
import android.view.View

class PauseAnimatorListener(private val pauseView: View?) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        pauseView!!.scaleX = 1f
        pauseView.scaleY = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        pauseView!!.scaleX = 1f
        pauseView.scaleY = 1f
    }

    override fun onAnimationRepeat(animation: Animator) {
        //Nothing needed
    }

    override fun onAnimationStart(animation: Animator) {
        // Nothing needed
    }
}
