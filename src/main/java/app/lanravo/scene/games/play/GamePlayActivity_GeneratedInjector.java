package app.lanravo.scene.games.play;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that fills GamePlayActivity's injected fields; its Hilt base casts
 * the activity component to it (the graph's ActivityC is to implement injectGamePlayActivity).
 */
@OriginatingElement(
    topLevelClass = GamePlayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GamePlayActivity_GeneratedInjector {
  void injectGamePlayActivity(GamePlayActivity gamePlayActivity);
}
