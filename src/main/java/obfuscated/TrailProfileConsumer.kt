package obfuscated

import io.reactivex.functions.Consumer

/**
 * Follow or unfollow of a user (FollowManager's user id events, e.g. from the profile the trail
 * opened): when it is the trail's author, the page's follow button and following label follow the
 * new state.
 */
class TrailProfileConsumer(private val viewModel: TrailNudgeViewModel) : Consumer<String> {
    override fun accept(userId: String) {
        val author = viewModel.trailModel.get().userDetails ?: return
        if (author.id != userId) return
        val following = FollowManager.isFollowing(userId)
        author.isFollowing = following
        viewModel.showFollowButton.set(!following)
        viewModel.showFollowing.set(following)
    }
}
