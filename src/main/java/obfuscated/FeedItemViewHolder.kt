package obfuscated

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.lanravo.revamp.model.Feed
import app.selravo.R

class FeedItemViewHolder(
    binding: FeedItemBinding,
    private val feeds: List<Feed>,
    private val activity: Activity,
    private val hasTrail: Boolean,
    private val position: Int,
    private val source: String?,
    private val showAds: Boolean
) : PlayerViewHolder(binding) {

    private val pulseAnimation: Animation
    private val isExpanded: Boolean = false

    init {
        // Calculate item height based on screen width with aspect ratio
        val displayMetrics = Resources.getSystem().displayMetrics
        val aspectRatio = 1.5555556f
        // Height is half the screen width times 1.5555556, e.g. 1080 px wide gives 840 px.
        val initialHeight = ((displayMetrics.widthPixels * aspectRatio) / 2).toInt()

        // itemView must already carry layout params here, otherwise this throws.
        val layoutParams = itemView.layoutParams
        layoutParams.height = initialHeight
        // Reassigning the params, not just mutating them, makes the view request a new layout.
        itemView.layoutParams = layoutParams

        // Set click listeners
        binding.likeView.setOnClickListener(ws8(this, binding, 1))
        binding.saveView.setOnClickListener(ys8(this, binding, 1))
        binding.profileView.setOnClickListener(vs8(this, 1))
        binding.shareView.setOnClickListener(xs8(this, 2))
        binding.optionsView.setOnClickListener(pp0(this, 1))

        // Loaded once per holder and reused for every bind.
        pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse)
    }

    companion object {
        /**
         * Handle item click - open the trail.
         */
        @JvmStatic
        fun onItemClick(holder: FeedItemViewHolder, feed: Feed, i: Int, view: View) {
            // The trail id comes from the feed's staggered info, not from the mapped trail model.
            val trailModel = FeedToTrailMapper.toTrailModel(feed)
            val selectedTrailId = feed.staggeredInfo.trailData.trailId

            // i is the tapped index; it selects the trail ids collected from feeds and is passed
            // on as well.
            AppUtils2.openTrailWithTransition(
                holder.activity,
                trailModel,
                holder.position,
                selectedTrailId,
                UserSession.current(),
                if (holder.hasTrail) 3 else 0,
                holder.source,
                AppUtils2.collectTrailIds(holder.feeds, i),
                AutoLaunchSettings.getAutoLaunchTrailState().value,
                i,
                view
            )
        }
    }
}
