/*
 * Declares the actions a trail item can report. Every callback receives the affected TrailItemVM,
 * and a few also pass a position or a view.
 */
package app.lanravo.revamp.watch.callbacks

import android.view.View
import android.widget.ImageView

import app.lanravo.revamp.watch.vm.TrailItemVM

interface TrailItemClickCallbacks {
    fun onPlayClick(item: TrailItemVM)
    fun onPauseClick(item: TrailItemVM)
    fun onShareClick(item: TrailItemVM)
    fun onLikeClick(item: TrailItemVM)
    fun onDislikeClick(item: TrailItemVM)
    fun onFollowClick(item: TrailItemVM)
    fun onMoreClick(item: TrailItemVM)
    fun onReportClick(item: TrailItemVM)
    /**
     * Carries the item's new position along with the item, not a click.
     */
    fun onItemPositionChanged(item: TrailItemVM, position: Int)
    /**
     * Passes the thumbnail's ImageView itself, so the implementer can work with that view
     * directly.
     */
    fun onThumbnailClick(item: TrailItemVM, imageView: ImageView)
    fun onViewClick(item: TrailItemVM, view: View)
    fun onDeleteClick(item: TrailItemVM)
    fun onEditClick(item: TrailItemVM)
    fun onCommentClick(item: TrailItemVM)
    fun onDownloadClick(item: TrailItemVM)
    fun onDetailsClick(item: TrailItemVM)
}
