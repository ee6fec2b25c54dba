/*
 * Function invoked by the profile share action: it logs the click and, when the fragment's page
 * source is valid, shares the profile once read access to storage is settled.
 */
package obfuscated;

import android.os.Build;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

import java.util.Objects;

public final class ShareClickHandler
implements Function1 {
    public final UserProfilesCloneFragment fragment;

    public ShareClickHandler(UserProfilesCloneFragment userProfilesCloneFragment) {
        this.fragment = userProfilesCloneFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean it = (Boolean)value;
        int n = UserProfilesCloneFragment.initialValue;
        UserProfilesCloneFragment this$0 = this.fragment;
        Objects.requireNonNull(this$0);
        AnalyticsLogger.logEvent("User Profile", "PROFILE_SHARE_CLICK");
        if (AppUtils5.isValid(this$0.pageSource)) {
            // Below API 23 permissions are granted at install, so sharing goes ahead without a
            // check; from 23 on, a p61.a result other than 0 requests storagePermissions with
            // request code 102 instead of sharing.
            if (Build.VERSION.SDK_INT >= 23) {
                if (p61.a(this$0.activityHost, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    this$0.shareProfile();
                } else {
                    PermissionRequester.requestPermissions(this$0.activityHost, this$0.storagePermissions, 102);
                }
            } else {
                this$0.shareProfile();
            }
        }
        return UnitType.INSTANCE;
    }
}
