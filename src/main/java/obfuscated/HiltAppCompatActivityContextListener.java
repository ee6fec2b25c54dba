package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.scene.friends.onboarding.contacts.FriendsInviteContactsActivity;

/**
 * Injects the friends invite screen (HiltAppCompatActivity's one subclass) once its context is available, through
 * the activity component's FriendsInviteContactsInjector, as the other Hilt bases' listeners do.
 */
public final class HiltAppCompatActivityContextListener implements OnContextAvailableListener {
    public final HiltAppCompatActivity activity;

    public HiltAppCompatActivityContextListener(HiltAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((FriendsInviteContactsInjector) activity.generatedComponent()).injectFriendsInviteContactsActivity((FriendsInviteContactsActivity) activity);
        }
    }
}
