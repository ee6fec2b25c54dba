/*
 * Builds and shows the delete-account confirmation on top of the edit-profile menu. The title,
 * message and confirm button use the red colour, and the cancel button uses the purple one.
 * Confirming passes the dialog and the menu to DialogConfirmClickListener in mode 0. Cancelling,
 * pressing back or touching outside closes the dialog without further action.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.menu.EditProfileMenu;
import app.selravo.R;

/**
 * The edit-profile menu's delete-account click listener (it shared ClickHandler5 under mode 1):
 * asks to confirm deleting the account in a titled dialog.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final Object target;

    public DeleteAccountClickListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The target must be an EditProfileMenu, or the cast throws.
        Fragment menu = (EditProfileMenu) this.target;
        Dialog dialog = new Dialog(menu.requireContext(), R.style.FullWidthDialogBox);
        // Feature 1 is Window.FEATURE_NO_TITLE; the layout's own title view replaces the system
        // title bar.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.layout_custom_dialog_with_title);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window);
        }
        // Back and outside touches dismiss the dialog the same way cancel does.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView titleView = (TextView) dialog.findViewById(R.id.linkDialogTitleTextView);
        TextView messageView = (TextView) dialog.findViewById(R.id.linkDialogMessageTextView);
        Button confirmButton = (Button) dialog.findViewById(R.id.gotIt_dialog_btn);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel_dialog_btn);
        // The divider sits between the title and the message, and this layout shows it only when a
        // title is present.
        dialog.findViewById(R.id.title_desc_divider).setVisibility(View.VISIBLE);
        titleView.setText(menu.getString(R.string.delete_your_selravo_account));
        titleView.setTextColor(ColorCompat.getColor(menu.requireContext(), R.color.red_500));
        titleView.setVisibility(View.VISIBLE);
        messageView.setText(menu.getString(R.string.delete_account_message));
        confirmButton.setText(menu.getString(R.string.delete_account));
        confirmButton.setTextColor(ColorCompat.getColor(menu.requireContext(), R.color.red_500));
        // Mode 0 of DialogConfirmClickListener receives the dialog and the menu when the user
        // confirms.
        confirmButton.setOnClickListener(new DialogConfirmClickListener(dialog, menu, 0));
        cancelButton.setTextColor(ColorCompat.getColor(menu.requireContext(), R.color.mellow_purple));
        cancelButton.setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
        return;
    }
}
