/*
 * Hilt entry point installed in the activity component that lets GameDetailsActivity have its
 * dependencies injected through inject.
 */
package obfuscated;

import app.lanravo.scene.games.details.GameDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface GameDetailsInjector {
  void inject(GameDetailsActivity activity);
}
