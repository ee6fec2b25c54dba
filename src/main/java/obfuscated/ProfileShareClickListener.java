/*
 * Handles the profile share click: closes the drawer, logs the event, and shares the profile when
 * a page source is present. On API 23 and later it first needs read permission for external
 * storage.
 */
package obfuscated;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

public final class ProfileShareClickListener implements View.OnClickListener {
    public final UserProfilesCloneFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProfilesCloneFragment this$0 = this.fragment;
        int initialValue = UserProfilesCloneFragment.initialValue;
        this$0.closeDrawer();
        AnalyticsLogger.logEvent("User Profile", "PROFILE_SHARE_CLICK");
        // With no page source, nothing happens after logging.
        if (AppUtils5.isNonEmpty(this$0.pageSource)) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this$0.activityHost, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    this$0.shareProfile();
                    return;
                } else {
                    // Request code 102 lets the permission result callback recognize this request;
                    // sharing is not started here.
                    ActivityCompat.requestPermissions(this$0.activityHost, this$0.storagePermissions, 102);
                    return;
                }
            }
            this$0.shareProfile();
        }
    }

    public ProfileShareClickListener(UserProfilesCloneFragment fragment) {
        this.fragment = fragment;
    }
}
