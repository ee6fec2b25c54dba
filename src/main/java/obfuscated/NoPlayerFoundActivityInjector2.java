/*
 * Hilt entry point installed in the activity component; calling injectNoPlayerFoundActivity on
 * that component supplies a NoPlayerFoundActivity with its dependencies.
 */
package obfuscated;

import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = NoPlayerFoundActivity.class
)
@GeneratedEntryPoint
public interface NoPlayerFoundActivityInjector2 {
  void injectNoPlayerFoundActivity(NoPlayerFoundActivity noPlayerFoundActivity);
}
