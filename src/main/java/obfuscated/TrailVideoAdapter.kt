/*
 * Binds Feed items to trail tiles in a list that diffs its items with FeedDiffCallback. Each bind
 * stores the Feed on the holder. Items with staggered info get a cleared frame, the trail name, a
 * thumbnail with the video view hidden, love and view counters, and the preview video Uri. Items
 * without staggered info only get a random frame color. Holders are created from TrailBindingBase
 * and share the adapter's listener.
 */
package obfuscated

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.model.Feed
import app.lanravo.util.Utils
import app.selravo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

class TrailVideoAdapter(
    val listener: TrendingHashTagListener
) :
    ListAdapter<Feed, RecyclerView.ViewHolder>(FeedDiffCallback()) {

    /**
     * Casting to TrendingHashTagViewHolder throws for any other holder type. Because thumbnail,
     * counters and video are set only when staggeredInfo exists, a recycled holder bound to an
     * item without it keeps those views as they were last bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TrendingHashTagViewHolder
        val item = this.getItem(position) as Feed
        viewHolder.feed = item

        /**
         * Without staggered info the frame gets a random placeholder color,
         * otherwise it is cleared and the trail name is shown
         */
        if (item.staggeredInfo != null) {
            viewHolder.binding.trailFrame.foreground = ColorDrawable(
                ContextCompat.getColor(
                    viewHolder.binding.root.context,
                    R.color.transparent
                )
            )
            // A present name is URL-decoded before it is shown. An empty or missing name clears
            // the text, so a recycled holder shows no earlier name.
            if (ToastUtils.isNonEmpty(item.staggeredInfo!!.trailData.name)) {
                viewHolder.binding.trailNameTextView.text =
                    AppUtils2.urlDecode(item.staggeredInfo!!.trailData.name)
            } else {
                viewHolder.binding.trailNameTextView.text = ""
            }
        } else {
            viewHolder.binding.trailFrame.setForeground(ColorDrawable(ColorPalette.randomColor))
        }

        /**
         * Load the thumbnail, counters and video of the trail
         */
        if (item.staggeredInfo != null) {
            // show the thumbnail and hide the video view
            viewHolder.binding.trailThumbImageView.visibility = View.VISIBLE
            viewHolder.binding.trailVideoView.visibility = View.INVISIBLE
            // When l2media is non-null and non-empty, the thumbnail comes from the trail's preview
            // image; otherwise urlPhoto is loaded. Both are center-cropped at high priority.
            if (item.staggeredInfo?.l2media != null && item.staggeredInfo?.l2media?.size != 0) {
                Glide.with(viewHolder.binding.trailThumbImageView)
                    .load(item.staggeredInfo!!.trailData.preview.image)
                    .apply(
                        (RequestOptions().centerCrop() as RequestOptions).priority(
                            Priority.HIGH
                        )
                    )
                    .into(viewHolder.binding.trailThumbImageView)
            } else {
                Glide.with(viewHolder.binding.trailThumbImageView)
                    .load(item.staggeredInfo?.urlPhoto)
                    .apply(
                        (RequestOptions().centerCrop() as RequestOptions).priority(
                            Priority.HIGH
                        )
                    )
                    .into(viewHolder.binding.trailThumbImageView)

            }
            try {
                // Counters show only when both loveCount and views are above zero; for example, 5
                // loves with 0 views hides all four counter views. A null loveCount, or any
                // exception here, leaves them as they were.
                if (item.staggeredInfo!!.trailData != null && item.staggeredInfo!!.trailData.loveCount != null) {
                    if (item.staggeredInfo!!.trailData.loveCount!!.loveCount > 0 && item.staggeredInfo!!.trailData.loveCount!!.views > 0) {
                        viewHolder.binding.loveCountTextView.visibility = View.VISIBLE
                        viewHolder.binding.loveIcon.visibility = View.VISIBLE
                        viewHolder.binding.viewsIcon.visibility = View.VISIBLE
                        viewHolder.binding.viewsCountTextView.visibility = View.VISIBLE
                        viewHolder.binding.loveCountTextView.text =
                            Utils.formatCount(item.staggeredInfo!!.trailData.loveCount!!.loveCount.toLong())
                        viewHolder.binding.viewsCountTextView.text =
                            Utils.formatCount(item.staggeredInfo!!.trailData.loveCount!!.views.toLong())
                    } else {
                        viewHolder.binding.loveCountTextView.visibility = View.GONE
                        viewHolder.binding.loveIcon.visibility = View.GONE
                        viewHolder.binding.viewsIcon.visibility = View.GONE
                        viewHolder.binding.viewsCountTextView.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
            }

            // An empty or missing preview video sets videoUri to null, so the holder does not keep
            // the previous item's Uri.
            val videoUrl = item.staggeredInfo?.trailData?.preview?.video
            if (ToastUtils.isNonEmpty(videoUrl)) {
                viewHolder.videoUri = Uri.parse(item.staggeredInfo!!.trailData.preview.video)
            } else {
                viewHolder.videoUri = null
            }
            val trailId = item.staggeredInfo?.trailData?.trailId
            // Only a player already attached to the video view is told to start playing when
            // ready.
            viewHolder.binding.trailVideoView.player?.playWhenReady = true
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val with = TrailBindingBase.inflate(layoutInflater, parent, false)
        // The binding is inflated without being attached to parent, because RecyclerView adds the
        // view itself.
        return TrendingHashTagViewHolder(with, this.listener)
    }
}
