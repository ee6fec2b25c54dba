/*
 * Handles the end of the first slot's fade-out animation. It advances that slot's comment index,
 * hides comment1Layout, then posts a Comment1NextRunnable to run 1.5 seconds later.
 */
package app.lanravo.revamp.watch.vm

import android.os.Handler
import android.view.animation.Animation

class Comment1FadeOutListener(val runnable: Comment1FadeOutRunnable): Animation.AnimationListener{

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {

        val currentIndex = runnable.animationListener.vm.comment1Index.get() + 2
        val comments = runnable.animationListener.vm.trail.get()?.comments
        val size = comments?.size?:0
        // The index steps by two and wraps to 0 past the end. With 5 comments, index 2 moves to 4,
        // then 6 ≥ 5 resets it to 0. A null comment list counts as size 0 and always resets.
        if (currentIndex >= size) {
            runnable.animationListener.vm.comment1Index.set(0)
        } else {
            runnable.animationListener.vm.comment1Index.set(runnable.animationListener.vm.comment1Index.get()+ 2)
        }
        runnable.animationListener.vm.comment1Layout.alpha = 0f
        Handler().postDelayed(Comment1NextRunnable(this), 1500)
    }

    override fun onAnimationRepeat(animation: Animation?) {}

}
