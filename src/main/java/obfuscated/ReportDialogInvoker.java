/*
 * One-argument Kotlin function that, when invoked, shows an alert dialog on the profile clone
 * fragment's activity. The dialog has a single item, the profile_report_user string, and item
 * clicks go to a ReportDialogClickListener for the same fragment.
 */
package obfuscated;

import androidx.appcompat.app.AlertDialog;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportDialogInvoker
implements Function1<Boolean, Unit> {
    public final UserProfilesCloneFragment fragment;

    public ReportDialogInvoker(UserProfilesCloneFragment userProfilesCloneFragment) {
        this.fragment = userProfilesCloneFragment;
    }

    @Override
    public final Unit invoke(Boolean object) {
        UserProfilesCloneFragment userProfilesCloneFragment = this.fragment;
        Boolean value = object;
        int defaultValue = UserProfilesCloneFragment.initialValue;
        CharSequence[] items = {userProfilesCloneFragment.getString(app.selravo.R.string.profile_report_user)};
        // The dialog uses the CustomShapeDialogBox style and is created and shown at once; the
        // function always returns Unit.
        AlertDialog.Builder builder = new AlertDialog.Builder(userProfilesCloneFragment.activity, app.selravo.R.style.CustomShapeDialogBox);
        builder.setItems(items, new ReportDialogClickListener(userProfilesCloneFragment));
        builder.create().show();
        return Unit.INSTANCE;
    }
}
