/*
 * Answers comment actions raised from the comment bottom sheet by acting on the hosting fragment.
 * Opening a profile goes straight to Utils, while deleting and liking go through the fragment's
 * activityLauncher login gate, which runs the given action object. The CommentView passed in
 * supplies the comment list when a position must be resolved.
 */
package obfuscated

import android.os.Bundle
import app.lanravo.revamp.utils.Utils
import app.lanravo.scene.comment.CommentBottomSheetFragment
import app.lanravo.scene.comment.model.CommentModel

class CommentActionListener(private val fragment: CommentBottomSheetFragment): CommentsViewModel{
    override fun openUserProfile(commentVM: CommentView, pos: Int) {
        val bundle = Bundle()
        val list = commentVM.getComments().value
        // When pos is past the end or the list is null, the profile screen is still opened, but
        // with an empty bundle and no USER_ID.
        if(list!=null && pos<list.size)
            bundle.putString("USER_ID",list[pos].userId)
        Utils.openUserProfiles(fragment.requireContext(), bundle)
    }
    override fun confirmDelete(commentModel: CommentModel, commentVM: CommentView) {
        // Deletion is offered only for comments flagged deletable or owned by the current user;
        // otherwise the call does nothing.
        if(commentModel.isDeletable||commentModel.isMyComment()){
            fragment.activityLauncher.loginWithCallbacks("delete comment",CommentMenuAction(fragment,commentModel,commentVM), {})
        }
    }
    override fun likeComment(commentVM: CommentView,commentModel: CommentModel){
        // The like runs through CommentActionLambda, so it depends on the login flow completing.
        fragment.activityLauncher.loginWithCallbacks("comment like",CommentActionLambda(commentVM,commentModel))
    }
    override fun dismissSheet(commentVM: CommentView) {
        fragment.dismiss()
    }
    override fun onCommentOpened(commentVM: CommentView) {
    }
}
