/*
 * Handles the invite control. It opens the invite-friends screen through ActivityUtils, using the
 * fragment's context.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import app.lanravo.revamp.utils.activity.ActivityUtils;

public class UserProfilesFragment$23 implements View.OnClickListener {
    public final UserProfilesFragment fragment;

    public UserProfilesFragment$23(UserProfilesFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }

    public void onClick(View view) {
        ActivityUtils.openInviteFriends(UserProfilesFragment.getFragmentContext(this.fragment));
    }
}
