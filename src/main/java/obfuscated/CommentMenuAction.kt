package obfuscated

import android.view.MenuInflater
import app.lanravo.scene.comment.CommentBottomSheetFragment
import app.lanravo.scene.comment.model.CommentModel
import app.selravo.R
import com.cocosw.bottomsheet.e

class CommentMenuAction(
    val fragment: CommentBottomSheetFragment,
    val commentModel: CommentModel,
    val commentVM: CommentView
) : (Boolean) -> Unit {

    /**
     * p1 is ignored. Each call inflates menu_respond again and shows a new sheet whose clicks go
     * to CommentDeleteClickListener.
     */
    override fun invoke(p1: Boolean) {
        fragment.activity.run {
            val builder = e.c(this).apply {
                MenuInflater(this@run).inflate(R.menu.menu_respond, b)
                c = CommentDeleteClickListener(fragment, commentModel, commentVM)
            }
            e(this, R.style.BottomSheet_StyleDialog).apply {
                x = builder
                show()
            }
        }
    }
}
