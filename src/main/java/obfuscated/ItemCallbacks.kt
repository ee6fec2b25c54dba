package obfuscated

import android.widget.ImageView

/**
 * The listener variable of trail_layout (TrailWatchBinding's taps on a trail page's overlay, and
 * the guided-UI overlay's tap through NudgeOverlayClickAction). Each callback gets the page's
 * view model.
 */
interface ItemCallbacks {
    fun onProfileClick(viewModel: TrailNudgeViewModel?, position: Int)
    fun onFollowClick(viewModel: TrailNudgeViewModel?)
    fun onLikeClick(viewModel: TrailNudgeViewModel?, likeIcon: ImageView)
    fun onCommentClick(viewModel: TrailNudgeViewModel?)
    fun onShareClick(viewModel: TrailNudgeViewModel?)
    fun onExtraActionClick(viewModel: TrailNudgeViewModel?)
    fun onStreakClick()
    fun onReactionClick(viewModel: TrailNudgeViewModel?)
    fun onCastClick(viewModel: TrailNudgeViewModel?)
    fun onTitleClick(viewModel: TrailNudgeViewModel?)
    fun onClick(viewModel: TrailNudgeViewModel)
}
