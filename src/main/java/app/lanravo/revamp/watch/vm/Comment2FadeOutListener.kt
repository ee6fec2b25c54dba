/*
 * Handles the end of the second slot's fade-out animation. It moves that slot to the next odd
 * comment index, hides comment2Layout, then posts a Comment2NextRunnable to run 1.5 seconds later.
 */
package app.lanravo.revamp.watch.vm

import android.os.Handler
import android.view.animation.Animation

class Comment2FadeOutListener(val runnable: Comment2FadeOutRunnable): Animation.AnimationListener{

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {


        val comments = runnable.animationListener.vm.trail.get()?.comments
        // With no comment list, this returns before the index or alpha change, so nothing more is
        // posted and the cycle ends.
        val size = comments?.size?: return
        val currentIndex = runnable.animationListener.vm.comment2Index.get() + 2
        // Only odd indexes are used. With 6 comments, index 3 moves to 5, then 7 ≥ 6 resets it to
        // 1.
        if (currentIndex >= size) {
            runnable.animationListener.vm.comment2Index.set(1)
        } else {
            runnable.animationListener.vm.comment2Index.set(runnable.animationListener.vm.comment2Index.get() + 2)
        }
        runnable.animationListener.vm.comment2Layout.alpha = 0f
        Handler().postDelayed(Comment2NextRunnable(this), 1500)
    }

    override fun onAnimationRepeat(animation: Animation?) {}

}
