/*
 * Handles a choice in a comment's options dialog: for the remove entry it opens a confirmation
 * dialog, and the delete itself runs only if the user taps yes there. The fragment supplies the
 * context and strings, while the comment model and CommentView are handed on unchanged to
 * ConfirmDeleteClickListener; the cancel button is wired to DismissClickListener with the same
 * dialog.
 */
package obfuscated;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.lanravo.scene.comment.CommentBottomSheetFragment;
import app.lanravo.scene.comment.model.CommentModel;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class CommentDeleteClickListener implements DialogInterface.OnClickListener {
    public final CommentBottomSheetFragment fragment;
    public final CommentModel commentModel;
    public final CommentView commentVM;

    public CommentDeleteClickListener(CommentBottomSheetFragment fragment, CommentModel commentModel, CommentView commentVM) {
        this.fragment = fragment;
        this.commentModel = commentModel;
        this.commentVM = commentVM;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Fragment $this$openCommentsOptionsBottomSheet = this.fragment;
        CommentModel commentModel = this.commentModel;
        CommentView commentVM = this.commentVM;
        // Each captured value is checked, so a null fails here, before any dialog is built.
        Intrinsics.checkNotNullParameter($this$openCommentsOptionsBottomSheet, "$this_openCommentsOptionsBottomSheet");
        Intrinsics.checkNotNullParameter(commentModel, "$commentModel");
        Intrinsics.checkNotNullParameter(commentVM, "$commentVM");
        // The clicked value is compared with the remove item's id; any other value does nothing
        // here.
        if (i == R.id.remove) {
            Dialog dialog2 = new Dialog($this$openCommentsOptionsBottomSheet.requireContext(), R.style.FullWidthDialogBox);
            dialog2.setContentView(R.layout.layout_custom_dialog_with_title);
            Window window = dialog2.getWindow();
            Intrinsics.checkNotNull(window);
            // checkNotNull throws above if the dialog has no window; color 0 is fully transparent,
            // so only the custom layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            ((TextView) dialog2.findViewById(R.id.linkDialogTitleTextView)).setText($this$openCommentsOptionsBottomSheet.getString(R.string.remove_respond));
            ((TextView) dialog2.findViewById(R.id.linkDialogMessageTextView)).setText($this$openCommentsOptionsBottomSheet.getString(R.string.remove_comment_confirmation));
            Button agreeBtn = (Button) dialog2.findViewById(R.id.gotIt_dialog_btn);
            View notNowBtn = (Button) dialog2.findViewById(R.id.cancel_dialog_btn);
            agreeBtn.setText(R.string.yes_txt);
            // Yes passes the dialog, commentVM and commentModel on, and nothing is removed until
            // it is tapped.
            agreeBtn.setOnClickListener(new ConfirmDeleteClickListener(dialog2, commentVM, commentModel));
            notNowBtn.setOnClickListener(new DismissClickListener(dialog2, 2));
            dialog2.show();
        }
    }
}
