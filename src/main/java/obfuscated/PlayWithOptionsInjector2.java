/*
 * Hilt entry point, installed in the activity component, through which PlayWithOptionsActivity
 * gets its fields injected.
 */
package obfuscated;

import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PlayWithOptionsActivity.class)
@GeneratedEntryPoint
public interface PlayWithOptionsInjector2 {
    void injectActivity(PlayWithOptionsActivity playWithOptionsActivity);
}
