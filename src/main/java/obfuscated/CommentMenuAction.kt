package obfuscated

import app.lanravo.scene.comment.CommentBottomSheetFragment
import app.lanravo.scene.comment.model.CommentModel
import app.lanravo.scene.comment.openCommentsOptionsBottomSheet
import kotlin.Unit

class CommentMenuAction(
    val fragment: CommentBottomSheetFragment,
    val commentModel: CommentModel,
    val commentVM: CommentView
) : (Boolean) -> Unit {

    /**
     * p1 is ignored. Each call shows the menu_respond sheet again; its remove item asks to confirm
     * the delete (openCommentsOptionsBottomSheet).
     */
    override fun invoke(p1: Boolean) {
        fragment.openCommentsOptionsBottomSheet(commentModel, commentVM)
    }
}
