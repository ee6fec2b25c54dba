package obfuscated;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.lanravo.revamp.fragment.UserProfilesFragment;

/**
 * The share button of the profile's top bar: shares the profile card (saveProfileImage). From API 23 the storage
 * permission is asked first (request 102, which onRequestPermissionsResult answers by sharing).
 */
public final class RewardsDetailClickListener implements View.OnClickListener {
    public final UserProfilesFragment fragment;

    public RewardsDetailClickListener(UserProfilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logEvent("User Profile", "PROFILE_SHARE_CLICK");
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            this.fragment.requestPermissions(this.fragment.storagePermissions, 102);
            return;
        }
        this.fragment.saveProfileImage();
    }
}
