/*
 * A Hilt entry point installed in the activity component; its single method injects dependencies
 * into a GenericFullPageActivity.
 */
package obfuscated;

import app.lanravo.revamp.activity.GenericFullPageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GenericFullPageActivity.class)
@GeneratedEntryPoint
public interface GenericFullPageInjector {
   void injectActivity(GenericFullPageActivity activity);
}
