package obfuscated;

import androidx.appcompat.app.AlertDialog;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

/**
 * Shows a dialog with one item for reporting the user and returns Unit. The Boolean argument does
 * not affect the dialog.
 */
public final class ReportDialogInvoker
implements Function1 {
    public final UserProfilesCloneFragment fragment;

    public ReportDialogInvoker(UserProfilesCloneFragment userProfilesCloneFragment) {
        this.fragment = userProfilesCloneFragment;
    }

    @Override
    public final Object invoke(Object object) {
        UserProfilesCloneFragment userProfilesCloneFragment = this.fragment;
        Boolean value = (Boolean) object;
        int defaultValue = UserProfilesCloneFragment.DEFAULT_VALUE;
        CharSequence[] items = {userProfilesCloneFragment.getString(app.selravo.R.string.profile_report_user)};
        AlertDialog.Builder builder = new AlertDialog.Builder(userProfilesCloneFragment.activity, app.selravo.R.style.CustomShapeDialogBox);
        // A tap on the single item goes to ReportDialogClickListener for the same fragment.
        builder.setItems(items, new ReportDialogClickListener(userProfilesCloneFragment));
        builder.create().show();
        return UnitType.INSTANCE;
    }
}
