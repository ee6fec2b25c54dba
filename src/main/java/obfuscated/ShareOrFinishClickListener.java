/*
 * A click handler whose action is chosen by clickType. Type 0 treats target as a profile fragment
 * and runs its share flow; any other type treats target as an Activity and finishes it. The target
 * must have the class its type expects, or the cast throws ClassCastException.
 */
package obfuscated;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;

public final class ShareOrFinishClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public ShareOrFinishClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                UserProfilesFragment userProfilesFragment = (UserProfilesFragment) target;
                userProfilesFragment.closeDrawer();
                // The drawer is closed and the event logged before any check, so both happen even
                // when there is no handle.
                AnalyticsLogger.logEvent("User Profile", "PROFILE_SHARE_CLICK");
                // Without a non-empty profile handle, nothing is saved.
                if (AppUtils5.isNonEmpty(userProfilesFragment.profileHandle)) {
                    // On API 23 and up, the storage read permission is checked at runtime. If it
                    // is denied, permissions are requested with code 102 and no image is saved on
                    // this click. Below API 23 the image is saved directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(userProfilesFragment.activityHost, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            userProfilesFragment.saveProfileImage();
                            return;
                        } else {
                            userProfilesFragment.requestPermissions(userProfilesFragment.storagePermissions, 102);
                            return;
                        }
                    }
                    userProfilesFragment.saveProfileImage();
                    return;
                }
                return;
            default:
                Activity recordedActivity = (Activity) target;
                recordedActivity.finish();
                return;
        }
    }
}
