/*
 * When the comment sheet reports a new count, copies it into the item's observable count and its
 * trail details, which are skipped if null. It then stops playback and hides the keyboard.
 */
package obfuscated

import app.lanravo.revamp.watch.ui.WatchFragment
import app.lanravo.scene.comment.CommentBottomSheetFragment

class CommentCountListener(val mediaItem: TrailItemViewModel, val fragment: WatchFragment):CommentBottomSheetFragment.OnCountChangedListener {
    override fun onCountChanged(count: Int) {
        mediaItem.commentCount.set(count)
        mediaItem.trailModel.get().trailDetails?.commentCount = count.toLong()
        fragment.playerHelper.stop()
        KeyboardUtils.hideKeyboard(fragment.requireActivity())
    }
}
