/*
 * When the card's animation ends, hands the holder's feed item to its click callback.
 */
package obfuscated

import android.view.animation.Animation

class FeedCardAnimationListener(private val holder: TrendingHashTagViewHolder) :
    Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        val feedCardView = holder.binding.feedCardView
        // Does nothing if feed is null; the position is read at animation end.
        holder.feed?.let{holder.clickCallback.onFeedClick(it,feedCardView,holder.adapterPosition)}
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
