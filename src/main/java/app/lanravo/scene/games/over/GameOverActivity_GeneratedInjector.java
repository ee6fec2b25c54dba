package app.lanravo.scene.games.over;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that fills GameOverActivity's injected fields; its Hilt base casts
 * the activity component to it (the graph's ActivityC is to implement injectGameOverActivity).
 */
@OriginatingElement(
    topLevelClass = GameOverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GameOverActivity_GeneratedInjector {
  void injectGameOverActivity(GameOverActivity gameOverActivity);
}
