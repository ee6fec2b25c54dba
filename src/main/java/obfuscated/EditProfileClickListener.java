/*
 * Opens the edit-profile screen when clicked, starting EditProfileActivity from the fragment's
 * host activity.
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.ui.activities.EditProfileActivity;
import app.selravo.core.base.BaseFragment;

import java.util.Objects;

public final class EditProfileClickListener implements View.OnClickListener {
    public final UserProfilesCloneFragment fragment;

    public EditProfileClickListener(UserProfilesCloneFragment userProfilesCloneFragment) {
        this.fragment = userProfilesCloneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int i3 = UserProfilesCloneFragment.initialValue;
        // Fails fast with NullPointerException if the listener was built with a null fragment.
        Objects.requireNonNull(baseFragment);
        // activityHost serves both as the Intent's context and as the starter, so it must be
        // non-null at click time.
        Intent intent = new Intent(baseFragment.activityHost, EditProfileActivity.class);
        baseFragment.activityHost.startActivity(intent);
    }
}
