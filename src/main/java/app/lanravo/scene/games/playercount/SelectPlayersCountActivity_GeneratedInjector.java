package app.lanravo.scene.games.playercount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that fills SelectPlayersCountActivity's injected fields; its Hilt base
 * (HiltAppCompatActivity3) casts the activity component to it once the activity has a context.
 */
@OriginatingElement(
    topLevelClass = SelectPlayersCountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectPlayersCountActivity_GeneratedInjector {
  void injectSelectPlayersCountActivity(SelectPlayersCountActivity selectPlayersCountActivity);
}
