package obfuscated;

import android.content.Intent;
import android.os.Bundle;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.selravo.login.features.profile.model.UserProfile;

public final class OpenUserListCallback implements Function1 {

    public final UserProfilesCloneFragment fragment;

    public final UserProfile profile;

    public OpenUserListCallback(UserProfilesCloneFragment fragment, UserProfile profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfilesCloneFragment fragment = this.fragment;
        UserProfile profile = this.profile;
        // The bundle carries user_type "0" and the profile's user id as friendId.
        Bundle bundle = BooleanFormatter.createBundle("user_type", "0");
        bundle.putString("friendId", profile.getUserProfileData().getUser().getId());
        // When offline nothing is opened, and Unit is still returned.
        if (NetworkUtils2.isConnected(fragment.hostContext)) {
            // If GenericFullPageActivity is already in the stack, the fragment is requested
            // through the event listener instead of a new activity.
            if (ActivityStack.getInstance().hasActivity(GenericFullPageActivity.class)) {
                AnalyticsEventListener listener = fragment.eventListener;
                // The listener is cached from BaseActivity4.current on first use; if that activity
                // is not an AnalyticsEventListener, the event is dropped.
                if (listener == null) {
                    BaseActivity4 current = BaseActivity4.current;
                    if (current instanceof AnalyticsEventListener) {
                        (fragment.eventListener = (AnalyticsEventListener) current).onEvent("UserListFragment", bundle);
                    }
                } else {
                    listener.onEvent("UserListFragment", bundle);
                }
            } else {
                Intent intent = new Intent(fragment.hostActivity, GenericFullPageActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("Fragment", "UserListFragment");
                fragment.hostActivity.startActivity(intent);
            }
        }
        return UnitType.INSTANCE;
    }
}
