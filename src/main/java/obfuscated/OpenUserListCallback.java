/*
 * Opens the user list screen for a profile when invoked as a Kotlin Function1. The bundle it sends
 * carries the list type and the profile's user id, and it acts only while the host is connected.
 * If a GenericFullPageActivity is already on the activity stack, the bundle goes as a
 * UserListFragment event to the fragment's cached listener. Otherwise it starts
 * GenericFullPageActivity with the bundle and a Fragment extra.
 */
package obfuscated;

import android.content.Intent;
import android.os.Bundle;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.selravo.login.features.profile.model.UserProfile;
import app.lanravo.revamp.utils.NetUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenUserListCallback implements Function1 {

    public final UserProfilesCloneFragment fragment;

    public final UserProfile profile;

    /** "0" opens the followers list, "1" the following list. */
    public final String userType;

    public OpenUserListCallback(UserProfilesCloneFragment fragment, UserProfile profile) {
        // The two-argument form defaults userType to "0".
        this(fragment, profile, "0");
    }

    public OpenUserListCallback(UserProfilesCloneFragment fragment, UserProfile profile, String userType) {
        this.fragment = fragment;
        this.profile = profile;
        this.userType = userType;
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfilesCloneFragment fragment = this.fragment;
        UserProfile profile = this.profile;
        // The bundle carries the user_type and the profile's user id as friendId.
        Bundle bundle = BooleanFormatter.createBundle("user_type", userType);
        bundle.putString("friendId", profile.getUserProfileData().getUserId());
        // Without a connection nothing is opened, and Unit is still returned.
        if (NetUtil.isConnected(fragment.activityHost)) {
            if (ActivityStack.getInstance().contains(GenericFullPageActivity.class)) {
                AnalyticsEventListener listener = fragment.fullPageActivity;
                if (listener == null) {
                    BaseActivity4 current = BaseActivity4.currentActivity;
                    // The current activity is cached as the fragment's listener the first time. If
                    // it is not a listener, the event is dropped and the field stays null, so the
                    // lookup is repeated on the next call.
                    if (current instanceof AnalyticsEventListener) {
                        (fragment.fullPageActivity = (AnalyticsEventListener) current).onEvent("UserListFragment", bundle);
                    }
                } else {
                    listener.onEvent("UserListFragment", bundle);
                }
            } else {
                Intent intent = new Intent(fragment.activityHost, GenericFullPageActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("Fragment", "UserListFragment");
                fragment.activityHost.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
