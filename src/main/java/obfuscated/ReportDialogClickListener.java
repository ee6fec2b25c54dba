/*
 * Handles a choice in a dialog shown for a user profile: choosing the entry at index 0 logs a
 * report event and opens a custom report dialog. It reads the host activity and user id from the
 * fragment and hands them to a ReportUserClickListener on the submit button, along with the dialog
 * and its text field.
 */
package obfuscated;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.selravo.R;

import java.util.Objects;

public final class ReportDialogClickListener implements DialogInterface.OnClickListener {
    public final UserProfilesCloneFragment fragment;

    public ReportDialogClickListener(UserProfilesCloneFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        UserProfilesCloneFragment userProfilesFragment = this.fragment;
        int initialValue = UserProfilesCloneFragment.initialValue;
        // Throws NullPointerException if this listener was built without a fragment.
        Objects.requireNonNull(userProfilesFragment);
        // Any other index, including the negative button constants, does nothing.
        if (i == 0) {
            AnalyticsLogger.logEvent("User Profile", "PROFILE_REPORT");
            androidx.fragment.app.FragmentActivity hostActivity = userProfilesFragment.activity;
            String userId = userProfilesFragment.userId;
            Dialog dialog = new Dialog(hostActivity);
            // FEATURE_NO_TITLE must be requested before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_custom_report_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // The views are looked up after show, once the content view is set, and the casts rely
            // on the layout's view types.
            AppCompatEditText appCompatEditText = (AppCompatEditText) dialog.findViewById(R.id.feedbackTextEditText);
            Button button = (Button) dialog.findViewById(R.id.submitButton);
            appCompatEditText.requestFocus();
            button.setOnClickListener(new ReportUserClickListener(appCompatEditText, hostActivity, userId, dialog));
        }
    }
}
