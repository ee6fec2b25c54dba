package obfuscated;

import app.lanravo.revamp.activity.invitefriends.InviteFriendsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which InviteFriendsActivity (on BaseActivity) gets its injected members.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = InviteFriendsActivity.class)
@GeneratedEntryPoint
public interface InviteFriendsEntryPoint {
    void injectInviteFriendsActivity(InviteFriendsActivity activity);
}
