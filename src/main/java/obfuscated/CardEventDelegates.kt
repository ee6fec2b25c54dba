package obfuscated

import android.widget.ImageView
import app.lanravo.dump.managers.LanraVoManagers
import app.lanravo.revamp.model.beans.Trail
import app.lanravo.revamp.utils.AppManager
import app.lanravo.revamp.watch.ui.WatchFragment
import app.lanravo.scene.comment.CommentBottomSheetFragment

/**
 * The watch feed's own card actions behind TrailItemCallbacks (and through it
 * SelravoTvItemCallbacks). trail_layout's taps arrive as bindThumbnail = like (with the like icon),
 * onDownload = comment, onSelect = share, onPause2 = more options, onRefresh = streak.
 */
object CardEventDelegates {

    @JvmStatic
    fun create(fragment: WatchFragment): CardEventListener = object : CardEventListener {

        /** Like: a guest signs in first; a tap loves the trail ("1") or takes the love back ("0"). */
        override fun bindThumbnail(item: MediaItem, target: ImageView) {
            val trailModel = item.trailModel
            fragment.guestChecker.loginWithCallbacks("like", { _: Boolean ->
                val details = trailModel.get().trailDetails ?: return@loginWithCallbacks
                val loves = if ((details.userLoves ?: 0L) == 0L) 1L else 0L
                details.userLoves = loves
                item.userLoveCount.set(loves.toInt())
                item.totalLoveCount.set((details.loveCount + loves).toInt())
                TrailNudgeViewModel.setLikeIcon(target, loves)
                LanraVoManagers(fragment.requireContext())
                    .loveTrail(Trail().apply { trailId = details.id }, loves.toString(), 0, null)
            }, {
                fragment.playerHelper.onPause()
            }, {
                fragment.playerHelper.resumePlayback()
            })
        }

        /** Comment: playback pauses under the comment sheet; a new count goes back to the card. */
        override fun onDownload(item: MediaItem) {
            val details = item.trailModel.get().trailDetails ?: return
            fragment.playerHelper.onPause()
            val sheet = CommentBottomSheetFragment.newInstance(details.id ?: "", "L2_trending")
            sheet.commentCountListener = object : CommentBottomSheetFragment.OnCommentCountChangeListener {
                override fun onCountChanged(commentCount: Int) {
                    item.commentCount.set(commentCount)
                    details.commentCount = commentCount.toLong()
                }
            }
            sheet.show(fragment.childFragmentManager, "CommentBottomSheetFragment")
        }

        /** Share: the app's trail share (AppManager.onShareClicked) from the trail view. */
        override fun onSelect(item: MediaItem) {
            val trailId = item.trailModel.get().trailDetails?.id ?: return
            AppManager(fragment.requireActivity()).onShareClicked(trailId, "", fragment.requireActivity(), "TrailView")
        }

        /**
         * More options: playback pauses and the trail's options open as the trail details page opens them (in the
         * home's watch container the report and language dialog, elsewhere the own-trail or report list).
         */
        override fun onPause2(item: MediaItem) {
            fragment.playerHelper.onPause()
            if (item is TrailNudgeViewModel) WatchTrailDetailsBindingImpl.showTrailOptions(item)
        }

        /** Streak: the streak counter opens the milestone rewards. */
        override fun onRefresh() = WatchFragment.openMilestoneRewards(fragment)

        // trail_layout binds no other card event.
        override fun onOpen(item: MediaItem) {}
        override fun onPlay(item: MediaItem) {}
        override fun onRemove(item: MediaItem) {}
        override fun onLike(item: MediaItem) {}
        override fun onShare(item: MediaItem) {}
    }
}
