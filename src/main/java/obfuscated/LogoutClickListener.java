/*
 * Closes the profile fragment's drawer and shows a full-width logout confirmation dialog. Its yes
 * button runs LogoutClickListener2, and its cancel button runs DismissDialogClickListener.
 */
package obfuscated;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.selravo.R;

public final class LogoutClickListener implements View.OnClickListener {
    public final UserProfilesFragment fragment;

    public LogoutClickListener(UserProfilesFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesFragment this_run = this.fragment;
        String str = UserProfilesFragment.currentUserId;
        this_run.closeDrawer();
        Dialog dialog = new Dialog(this_run.requireContext(), R.style.FullWidthDialogBox);
        // FEATURE_NO_TITLE has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_custom_logout_dialog);
        // A ColorDrawable with colour 0 is fully transparent, so only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        // Back or a touch outside dismisses the dialog without running the yes-button listener.
        dialog.setCanceledOnTouchOutside(true);
        // findViewById searches the dialog's content, so these lookups must follow setContentView
        // or they return null.
        dialog.findViewById(R.id.logout_yes_btn).setOnClickListener(new LogoutClickListener2(this_run, dialog));
        dialog.findViewById(R.id.cancel_logout_btn).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }
}
