package obfuscated;

import app.lanravo.scene.friends.onboarding.socialinvite.FriendsSocialInviteActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects FriendsSocialInviteActivity's dependencies (stood nowhere; the tree's listed
 * ActivityCImpl names the method, injectFriendsSocialInviteActivity).
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FriendsSocialInviteActivity.class)
@GeneratedEntryPoint
public interface FriendsSocialInviteInjector {
    void injectFriendsSocialInviteActivity(FriendsSocialInviteActivity activity);
}
