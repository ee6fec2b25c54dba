/*
 * Hilt entry point installed in the activity component, through which the generated component
 * performs member injection into a GenericActivity via inject.
 */
package obfuscated;

import app.lanravo.revamp.activity.GenericActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GenericActivity.class)
public interface GenericActivityInjector {
    void inject(GenericActivity activity);
}
