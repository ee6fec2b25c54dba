/*
 * Binds one feed tile in a RecyclerView. The init block sizes the tile from the screen width. The
 * thumbnail, title and views/like areas each post an RxBus "stop" event, then open the watch
 * screen for the feed at the holder's current adapter position. openTrail gathers that screen's
 * inputs: the trail mapped from the feed, the holder's trailPosition and source, trail ids
 * collected from feeds for that position, and the current auto-launch state.
 */
package obfuscated

import android.app.Activity
import android.content.res.Resources
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.utils.Utils
import app.selravo.R
import com.hwangjr.rxbus.RxBus

class FeedViewHolder(
    @JvmField val binding: VideoItemBinding,
    private val activity: Activity,
    @JvmField val isPrimary: Boolean,
    private val feeds: List<Feed>,
    @JvmField val isTrailAllowed: Boolean,
    private val source: String?,
    private val trailPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun openTrail(viewHolder: FeedViewHolder, feed: Feed, position: Int) {
            // Passes 3 for the mode argument when isTrailAllowed is set and 0 otherwise.
            Utils.openWatchActivity(
                null, viewHolder.activity,
                FeedToTrailMapper.toTrailModel(feed),
                viewHolder.trailPosition,
                feed.staggeredInfo.trailData.trailId,
                DeviceInfo4.getCurrentUserId(),
                if (viewHolder.isTrailAllowed) 3 else 0,
                viewHolder.source,
                Utils.collectTrailIds(viewHolder.feeds, position),
                getAutoLaunchTrailState().value,
                position,
                false, null
            )
        }
    }

    private val pulseAnimation: Animation

    init {
        val view = itemView as RelativeLayout
        val params = view.layoutParams
        // The height follows the system display width: with 1080 px, 1080 × 1.5555556 / 2 gives
        // 840 px.
        params.height = (Resources.getSystem().displayMetrics.widthPixels * 1.5555556f / 2).toInt()
        view.layoutParams = params

        binding.thumbnailContainer.setOnClickListener {
            // Posted before the position check, so playback stops even if the tap is then ignored.
            RxBus.get().post("stop", true)
            val position = absoluteAdapterPosition
            // A holder that is detached or being removed reports NO_POSITION; returning here
            // avoids indexing feeds with -1.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // Assumes feeds is the same list the adapter shows, so that the adapter position
            // indexes the right feed.
            openTrail(this, feeds[position], position)
        }

        binding.titleText.setOnClickListener {
            RxBus.get().post("stop", true)
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            openTrail(this, feeds[position], position)
        }

        binding.trailViewandLikeLayout.setOnClickListener {
            RxBus.get().post("stop", true)
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            openTrail(this, feeds[position], position)
        }

        pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse)
    }
}
