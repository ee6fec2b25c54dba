/*
 * Hilt entry point installed in the activity component. Calling inject fills the injected members
 * of a SavedActivity.
 */
package obfuscated;

import app.lanravo.ui.activities.SavedActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SavedActivity.class)
@GeneratedEntryPoint
public interface SavedActivityInjector {
    void inject(SavedActivity activity);
}
