package obfuscated;

import app.lanravo.scene.games.friends.GameFriendsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that fills GameFriendsActivity's injected fields (stood nowhere; written
 * from its caller, GameFriendsActivityInjector, which casts the activity component to it).
 */
@OriginatingElement(
    topLevelClass = GameFriendsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GameFriendsActivityInjector3 {
  void injectGameFriendsActivity(GameFriendsActivity gameFriendsActivity);
}
