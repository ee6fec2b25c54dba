package obfuscated;

import app.lanravo.scene.games.invitecontact.GameInviteContactActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this entry point in the activity component. GameInviteInjector calls it to fill
 * GameInviteContactActivity's injected fields.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GameInviteContactActivity.class)
@GeneratedEntryPoint
public interface GameInviteEntryPoint {
    void injectGameInviteContactActivity(GameInviteContactActivity activity);
}
