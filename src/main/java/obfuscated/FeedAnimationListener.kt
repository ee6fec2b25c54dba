/*
 * Opens the trail for the given feed once the animation finishes.
 */
package obfuscated

import android.view.animation.Animation
import app.lanravo.revamp.model.Feed

class FeedAnimationListener(@JvmField val holder: FeedViewHolder, @JvmField val feed: Feed) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // The adapter position is read when the animation ends, not when the listener is built, so
        // it reflects where the holder sits then.
        FeedViewHolder.openTrail(holder, feed, holder.getAdapterPosition())
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
