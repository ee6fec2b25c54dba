package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.comment.CommentBottomSheetFragment
import app.lanravo.scene.comment.UsersHandleAdapter
import app.lanravo.scene.comment.model.UserHandleModel

/**
 * Shows the users found for the @mention being typed (kind 0, the only one the sheet uses): the
 * suggestion list appears when a mention is pending and users were found; the adapter is created
 * on the first list.
 */
class UserHandlesChangeObserver(
    private val fragment: CommentBottomSheetFragment,
    private val kind: Int,
) : Observer<List<UserHandleModel>> {

    override fun onChanged(value: List<UserHandleModel>) {
        val list = fragment.binding.rvSuggestedUsers
        if (list.adapter == null) {
            fragment.mentionAdapter = UsersHandleAdapter(fragment)
            list.adapter = fragment.mentionAdapter
        }
        fragment.mentionAdapter.submitList(value)
        list.visibility = if (fragment.isMentionPending && value.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
