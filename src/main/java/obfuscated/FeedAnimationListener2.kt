/*
 * Animation listener that, once the animation ends, passes the holder, feed, the current adapter
 * position and the feed card view to FeedItemViewHolder.onItemClick. The start and repeat
 * callbacks do nothing.
 */
package obfuscated

import android.view.animation.Animation
import androidx.cardview.widget.CardView
import app.lanravo.revamp.model.Feed

class FeedAnimationListener2(
    @JvmField val holder: FeedItemViewHolder,
    @JvmField val feed: Feed,
    @JvmField val binding: FeedBinding
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        // The position is read when the animation ends, so rows moved in the meantime report where
        // they are now.
        val adapterPosition = this.holder.adapterPosition
        val cardView: CardView = this.binding.feedCardView
        FeedItemViewHolder.onItemClick(this.holder, this.feed, adapterPosition, cardView)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
