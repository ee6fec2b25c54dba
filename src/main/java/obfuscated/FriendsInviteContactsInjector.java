package obfuscated;

import app.lanravo.scene.friends.onboarding.contacts.FriendsInviteContactsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects FriendsInviteContactsActivity (stood nowhere; the activity component's other
 * version names the method, injectFriendsInviteContactsActivity).
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FriendsInviteContactsActivity.class)
@GeneratedEntryPoint
public interface FriendsInviteContactsInjector {
    void injectFriendsInviteContactsActivity(FriendsInviteContactsActivity activity);
}
