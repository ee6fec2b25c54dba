package obfuscated

import android.app.Activity
import android.content.res.Resources
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import app.lanravo.revamp.model.Feed
import app.selravo.R

class FeedViewHolder(
    binding: ItemStaggeredFeedBinding,
    private val activity: Activity,
    private val isPrimary: Boolean,
    private val feeds: List<Feed>,
    private val isTrailAllowed: Boolean,
    private val source: String?,
    private val trailPosition: Int
) : BindingViewHolder<Feed>(binding) {

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun openTrail(viewHolder: FeedViewHolder, feed: Feed, position: Int) {
            AppUtils2.openTrailWithTransition(
                viewHolder.activity,
                FeedToTrailMapper.toTrailModel(feed),
                viewHolder.trailPosition,
                feed.staggeredInfo.trailData.trailId,
                UserSession.getUserId(),
                if (viewHolder.isTrailAllowed) 3 else 0,
                viewHolder.source,
                AppUtils2.collectTrailIds(viewHolder.feeds, position),
                TrailUtils.getAutoLaunchTrailState().value,
                position,
                null
            )
        }
    }

    private val pulseAnimation: Animation

    init {
        val view = itemView as RelativeLayout
        val params = view.layoutParams
        // Row height is half the screen width times 14/9, e.g. 1080 px wide gives (1080 *
        // 1.5555556 / 2).toInt() = 840 px.
        params.height = (Resources.getSystem().displayMetrics.widthPixels * 1.5555556f / 2).toInt()
        view.layoutParams = params

        // Each click reads absoluteAdapterPosition when it happens, so the feed opened matches the
        // row's current place in the list.
        binding.mediaView.setOnClickListener {
            // The media view, title and details all stop playback first and then open the same
            // trail.
            TrailUtils.stopExoPlayer()
            val position = absoluteAdapterPosition
            openTrail(this, feeds[position], position)
        }

        binding.titleView.setOnClickListener {
            TrailUtils.stopExoPlayer()
            val position = absoluteAdapterPosition
            openTrail(this, feeds[position], position)
        }

        binding.detailsView.setOnClickListener {
            TrailUtils.stopExoPlayer()
            val position = absoluteAdapterPosition
            openTrail(this, feeds[position], position)
        }

        pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse)
    }
}
