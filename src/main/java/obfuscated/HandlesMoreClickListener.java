package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.ui.activities.EditProfileActivity;

/**
 * The "more" link under one to three external handles: opens profile editing to add further handles.
 */
public final class HandlesMoreClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HandlesMoreClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesFragment fragment = (UserProfilesFragment) this.target;
        AnalyticsLogger.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
        fragment.startActivity(new Intent(fragment.requireContext(), EditProfileActivity.class));
    }
}
