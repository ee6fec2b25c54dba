/*
 * Waits 3 seconds, ticking each second with no effect, then asks the view model to fetch the
 * fragment's user profile unless profileFetched is true. The flag is read only at finish, so a
 * fetch that completes during the wait stops this one.
 */
package obfuscated;

import android.os.CountDownTimer;

import app.lanravo.revamp.fragment.UserProfilesFragment;

public final class UserProfileRefreshTimer extends CountDownTimer {
    public final UserProfilesFragment fragment;

    public UserProfileRefreshTimer(UserProfilesFragment userProfilesFragment) {
        super(3000L, 1000L);
        this.fragment = userProfilesFragment;
    }

    @Override
    public final void onFinish() {
        UserProfilesFragment userProfilesFragment = this.fragment;
        if (!userProfilesFragment.profileFetched) {
            userProfilesFragment.userProfileViewModel.fetchUserProfileDetails(userProfilesFragment.userId);
        }
    }

    @Override
    public final void onTick(long j) {
    }
}
