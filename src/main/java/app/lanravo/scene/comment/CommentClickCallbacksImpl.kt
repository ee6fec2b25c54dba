/*
 * Builds the CommentClickCallbacks for CommentBottomSheetFragment and the dialogs those callbacks
 * open. Likes and long-press options first go through
 * fragment.activityLauncher.loginWithCallbacks. A long press on a removable comment opens an
 * options bottom sheet, whose remove entry opens a confirmation dialog. Confirming passes the
 * comment's chatMessageId to commentVM.showError. JvmName fixes the Java-facing class name of
 * these top-level functions.
 */
@file:JvmName("CommentClickCallbacksKt")

package app.lanravo.scene.comment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.lanravo.R
import app.lanravo.revamp.utils.Utils
import app.lanravo.scene.comment.model.CommentModel
import obfuscated.CommentView

import com.cocosw.bottomsheet.BottomSheet

fun commentClickCallBacks(fragment: CommentBottomSheetFragment): CommentClickCallbacks =
    object : CommentClickCallbacks {

        override fun onDismissRequested(commentVM: CommentView) {
            fragment.dismiss()
        }

        override fun postCommentLike(commentVM: CommentView, position: Int, commentModel: CommentModel) {
            fragment.activityLauncher.loginWithCallbacks("comment like", {
                commentVM.onCommentSelected(commentModel)
            })
        }

        override fun onUserProfileClicked(commentVM: CommentView, position: Int) {
            val bundle = Bundle()
            // A null list in the comments LiveData gives a null USER_ID and the profile screen
            // still opens; otherwise position must be a valid index into that list.
            bundle.putString("USER_ID", commentVM.getComments().value?.get(position)?.userId)
            Utils.openUserProfiles(fragment.requireContext(), bundle)
        }

        override fun onCommentCellClicked(commentVM: CommentView, position: Int) {

        }

        override fun onCommentCellLongPressed(commentModel: CommentModel, commentVM: CommentView): Boolean {
            // Only comments that can be removed offer the options sheet
            if (commentModel.isDeletable || commentModel.isMyComment()) {
                fragment.activityLauncher.loginWithCallbacks("delete comment", {
                    fragment.openCommentsOptionsBottomSheet(commentModel, commentVM)
                }, {})
            }
            // Returns true for every comment, including those that get no options sheet.
            return true
        }
    }

fun CommentBottomSheetFragment.openCommentsOptionsBottomSheet(
    commentModel: CommentModel,
    commentVM: CommentView
) {
    val builder =
        BottomSheet.Builder(activity, R.style.BottomSheet_StyleDialog)
    builder.sheet(R.menu.menu_respond)
    // Only the remove item is acted on; any other item id from menu_respond does nothing.
    builder.listener(DialogInterface.OnClickListener { di, which ->
        when (which) {
            R.id.remove -> {
                openConfirmationDialog(commentModel, commentVM)
            }
        }
    })

    builder.show()
}

fun Fragment.openConfirmationDialog(commentModel: CommentModel, commentVM: CommentView) {
    val dialog1 = Dialog(requireContext(), R.style.FullWidthDialogBox)
    dialog1.setContentView(R.layout.layout_custom_dialog_with_title)
    // Clears the window's default background, so only the content of
    // layout_custom_dialog_with_title is drawn.
    dialog1.window!!
        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val titleTv = dialog1.findViewById<TextView>(R.id.linkDialogTitleTextView)
    titleTv.text = getString(R.string.remove_respond)
    val dialogMessageTv = dialog1.findViewById<TextView>(R.id.linkDialogMessageTextView)
    dialogMessageTv.text = getString(R.string.remove_comment_confirmation)
    val buttonOK: Button
    val buttonNOT_OK: Button
    buttonOK = dialog1.findViewById(R.id.gotIt_dialog_btn)
    buttonNOT_OK = dialog1.findViewById(R.id.cancel_dialog_btn)
    buttonOK.setText(R.string.yes_txt)

    buttonOK.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // Dismisses first, then passes the comment's chatMessageId to commentVM.showError; the
            // cancel button below only dismisses.
            dialog1.dismiss()
            commentVM.showError(commentModel.chatMessageId)
        }
    })

    buttonNOT_OK.setOnClickListener(object :
        View.OnClickListener {
        override fun onClick(view: View) {
            dialog1.dismiss()
        }
    })
    dialog1.show()
}
