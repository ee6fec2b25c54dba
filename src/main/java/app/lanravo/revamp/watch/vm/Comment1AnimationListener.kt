/*
 * Listens to the first comment slot's entry animation and, once it ends, schedules that slot's
 * fade-out step, passing along the view model, layout and position it holds.
 */
package app.lanravo.revamp.watch.vm

import android.os.Handler
import android.view.animation.Animation
import android.widget.RelativeLayout

class Comment1AnimationListener(val vm: TrailItemVM, val layout: RelativeLayout, val position: Int): Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // Handler() binds to the calling thread's looper, so the fade-out runs there after 1500
        // ms.
        Handler().postDelayed(Comment1FadeOutRunnable(this), 1500)
    }

    override fun onAnimationRepeat(animation: Animation?) {}

}
