/*
 * Handles a choice in a comment options dialog. When the chosen value is the remove id, it opens a
 * full-width confirmation dialog for the given comment and position. The dialog's yes button hands
 * the adapter, position, comment and dialog to another listener, and its cancel button only
 * dismisses the dialog. Any other choice does nothing.
 */
package obfuscated;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.revamp.model.UserComments;
import app.selravo.R;

import java.util.Objects;

public final class RemoveCommentClickListener implements DialogInterface.OnClickListener {
    public final CommentsAdapter adapter;
    public final UserComments.ResultData comment;
    public final int position;

    public RemoveCommentClickListener(CommentsAdapter commentsAdapter, UserComments.ResultData resultData, int i) {
        this.adapter = commentsAdapter;
        this.comment = resultData;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The which argument is compared against a view id, so removal happens only when the
        // caller passes R.id.remove as that value.
        if (i == R.id.remove) {
            CommentsAdapter adapter = this.adapter;
            UserComments.ResultData comment = this.comment;
            int position = this.position;
            Objects.requireNonNull(adapter);
            Dialog dialog = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_dialog_with_title);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            TextView titleView = (TextView) dialog.findViewById(R.id.linkDialogTitleTextView);
            TextView messageView = (TextView) dialog.findViewById(R.id.linkDialogMessageTextView);
            Button confirmButton = (Button) dialog.findViewById(R.id.gotIt_dialog_btn);
            // The cancel button keeps the text from its layout; only the confirm button is
            // relabelled to yes.
            View cancelButton = (Button) dialog.findViewById(R.id.cancel_dialog_btn);
            titleView.setText(adapter.activity.getString(R.string.remove_respond));
            messageView.setText(adapter.activity.getString(R.string.remove_comment_confirmation));
            confirmButton.setText(R.string.yes_txt);
            // The removal itself waits for the yes button, so nothing changes until the user
            // confirms.
            confirmButton.setOnClickListener(new RemoveCommentClickListener2(adapter, position, comment, dialog));
            cancelButton.setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
        }
    }
}
