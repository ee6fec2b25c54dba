/*
 * When the card animation ends, calls TrailViewHolder2.onMenuItemClick with the stored holder, the
 * feed and the card view. The holder's adapterPosition is read at that moment and can be
 * RecyclerView.NO_POSITION (-1) if it is unbound. Start and repeat do nothing.
 */
package obfuscated

import android.view.animation.Animation
import app.lanravo.revamp.model.Feed

class FeedCardAnimationListener(trailViewHolder2: TrailViewHolder2, feed: Feed, feedCardBinding: FeedCardBinding) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        TrailViewHolder2.onMenuItemClick(holder, feed, holder.adapterPosition, binding.feedCardView)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }

    val binding: FeedCardBinding
    val feed: Feed
    val holder: TrailViewHolder2

    init {
        holder = trailViewHolder2
        this.feed = feed
        binding = feedCardBinding
    }
}
