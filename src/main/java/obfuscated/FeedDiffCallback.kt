package obfuscated

import androidx.recyclerview.widget.DiffUtil
import app.lanravo.revamp.model.Feed

/**
 * Diffs the trending page's video grid: two feeds are the same row when they carry the same trail
 * (placeholders, which carry none, only match themselves); a row is redrawn unless it is the very
 * same feed object.
 */
class FeedDiffCallback : DiffUtil.ItemCallback<Feed>() {
    override fun areItemsTheSame(oldItem: Feed, newItem: Feed): Boolean {
        val oldId = oldItem.staggeredInfo?.trailData?.trailId
        return if (oldId == null) oldItem === newItem else oldId == newItem.staggeredInfo?.trailData?.trailId
    }

    override fun areContentsTheSame(oldItem: Feed, newItem: Feed): Boolean = oldItem === newItem
}
