package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.scene.friends.onboarding.socialinvite.FriendsSocialInviteActivity;

/**
 * Injects the social-invite onboarding screen (HiltBaseFragmentActivity's one subclass) once its context is
 * available, through the activity component's FriendsSocialInviteInjector, as the other Hilt bases' listeners do.
 * Written from its caller, HiltBaseFragmentActivity.
 */
public final class HiltBaseFragmentActivityContextListener implements OnContextAvailableListener {
    public final HiltBaseFragmentActivity activity;

    public HiltBaseFragmentActivityContextListener(HiltBaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((FriendsSocialInviteInjector) activity.generatedComponent()).injectFriendsSocialInviteActivity((FriendsSocialInviteActivity) activity);
        }
    }
}
