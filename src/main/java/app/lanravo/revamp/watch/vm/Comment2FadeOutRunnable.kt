/*
 * Runs the second slot's fade-out step. It fades comment2Layout's alpha to 0 over 400 ms while the
 * listener's layout plays the translate-to-fade-out animation, whose end goes to
 * Comment2FadeOutListener.
 */
package app.lanravo.revamp.watch.vm

import android.animation.ObjectAnimator
import android.view.animation.AnimationUtils
import app.lanravo.R

class Comment2FadeOutRunnable(val animationListener: Comment2AnimationListener): Runnable{

    override fun run() {
        ObjectAnimator.ofFloat(animationListener.vm.comment2Layout, "alpha", 0f).setDuration(400).start()

        val anim = AnimationUtils.loadAnimation(animationListener.layout.context, R.anim.comment_translate_to_fade_out)
        animationListener.layout.startAnimation(anim)
        anim.setAnimationListener(Comment2FadeOutListener(this))
    }
}
