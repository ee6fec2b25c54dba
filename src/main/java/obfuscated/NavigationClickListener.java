package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.ui.activities.EditProfileActivity;

/**
 * One listener class serves two screens. kind decides how target is cast, so kind and target's
 * type must match or onClick throws ClassCastException. (The chat gallery options dialog's
 * listener that shared this class under the other kinds stands in
 * GalleryOptionsDismissClickListener.)
 */
public final class NavigationClickListener implements View.OnClickListener {
    final public int kind;
    final public Object target;

    public NavigationClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UserProfilesFragment fragment = (UserProfilesFragment) this.target;
                fragment.closeDrawer();
                AnalyticsLogger.logEvent("User Profile", "EDIT_PROFILE_CLICK");
                ComponentActivity activity = fragment.requireActivity();
                // The result comes back under request code 1404, so whatever code handles it must
                // check for that same value.
                activity.startActivityForResult(new Intent(activity, EditProfileActivity.class), 1404);
                return;
            case 1:
                ((Activity) this.target).onBackPressed();
                return;
        }
    }
}
