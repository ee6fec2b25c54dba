package obfuscated

/**
 * Taps on a trail page of the watch feed (LayoutDataBinding's viewModel). Each callback gets the
 * page's TrailNudgeViewModel, read at the moment of the tap.
 */
interface CommentActionHandler {
    fun onBannerTapped(viewModel: TrailNudgeViewModel)

    fun onFollowClicked(viewModel: TrailNudgeViewModel)

    fun onAdCloseClicked(viewModel: TrailNudgeViewModel)

    fun onCoachMarkDismissed(viewModel: TrailNudgeViewModel)

    fun onTaggedPeopleClicked(viewModel: TrailNudgeViewModel)

    fun onProfileClicked(viewModel: TrailNudgeViewModel, position: Int)

    fun onTitleClicked(viewModel: TrailNudgeViewModel)

    fun onHashtagClicked(viewModel: TrailNudgeViewModel)
}
