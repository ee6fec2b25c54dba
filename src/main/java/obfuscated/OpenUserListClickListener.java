/*
 * Opens the user list for the clicked profile and passes its user id with a user_type of 0 in a
 * bundle. When a GenericFullPageActivity is already on the activity stack, the bundle goes to the
 * fragment's listener under the UserListFragment key. Otherwise a new activity is started with the
 * bundle plus a Fragment extra naming that screen. Nothing happens while the fragment has no
 * activity.
 */
package obfuscated;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.selravo.login.features.profile.model.UserProfile;

public final class OpenUserListClickListener implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final UserProfile userProfile;

    public OpenUserListClickListener(UserProfilesFragment fragment, UserProfile userProfile) {
        this.fragment = fragment;
        this.userProfile = userProfile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProfilesFragment fragment = this.fragment;
        UserProfile userProfile = this.userProfile;
        Bundle bundle = new Bundle();
        bundle.putString("user_type", "0");
        // getUserProfileData must be non-null here, because its user id is read without a check.
        bundle.putString("friendId", userProfile.getUserProfileData().getUserId());
        if (fragment.activity != null) {
            // Reuse an already open full page activity instead of starting a new one
            if (ActivityStack.getInstance().contains(GenericFullPageActivity.class)) {
                // fragment.listener must be set on this path, as it is called without a null
                // check.
                fragment.listener.onResult("UserListFragment", bundle);
            } else {
                Intent intent = new Intent(fragment.activity, GenericFullPageActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("Fragment", "UserListFragment");
                fragment.activity.startActivity(intent);
            }
        }
    }
}
