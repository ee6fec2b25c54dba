package app.lanravo.scene.games.matchresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that fills MatchResultActivity's injected fields; its Hilt base casts
 * the activity component to it (the graph's ActivityC is to implement injectMatchResultActivity).
 */
@OriginatingElement(
    topLevelClass = MatchResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MatchResultActivity_GeneratedInjector {
  void injectMatchResultActivity(MatchResultActivity matchResultActivity);
}
