/*
 * Acts only when an animation ends: it reads the view holder's adapter position at that moment and
 * the feed card view from the binding, then passes them with the feed to
 * FeedItemViewHolder.onItemClick. Start and repeat do nothing.
 */
package obfuscated

import android.view.animation.Animation

import androidx.cardview.widget.CardView

import app.lanravo.revamp.model.Feed

class FeedCardAnimationListener2(
    val adapter: FeedItemViewHolder,
    val feed: Feed,
    val binding: FeedCardBinding
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        val adapterPosition = adapter.getAdapterPosition()
        val feedCardView: CardView = binding.feedCardView
        FeedItemViewHolder.onItemClick(adapter, feed, adapterPosition, feedCardView)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
