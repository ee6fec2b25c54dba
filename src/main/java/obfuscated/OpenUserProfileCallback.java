/*
 * Callback that moves a home activity to the signed-in user's profile: it clears the fragment
 * stack, selects tab 4, opens UserProfilesFragment with the current user id, then runs
 * ActivityFinalizer.
 */
package obfuscated;

import android.os.Bundle;

import app.lanravo.revamp.activity.HomeGenericActivity;

public final class OpenUserProfileCallback implements Function1 {
    public final HomeGenericActivity activity;

    @Override
    public final Object invoke(Object obj) {
        HomeGenericActivity homeGenericActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // Clearing first means the profile opens on an empty back stack.
        homeGenericActivity.fragmentNavigator.clearStack();
        homeGenericActivity.currentTab = 4;
        homeGenericActivity.selectHomeTab();
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", UserSession.getUserId());
        homeGenericActivity.fragmentNavigator.openTab("UserProfilesFragment", bundle, 3);
        ActivityFinalizer.apply(homeGenericActivity);
        return Unit.INSTANCE;
    }

    public OpenUserProfileCallback(HomeGenericActivity homeGenericActivity) {
        this.activity = homeGenericActivity;
    }
}
