/*
 * Hilt entry point, installed in the activity component, through which the create-generic activity
 * has its members injected by injectCreateGenericActivity.
 */
package obfuscated;

import app.lanravo.revamp.activity.CreateGenericActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreateGenericActivity.class)
@GeneratedEntryPoint
public interface CreateGenericEntryPoint {
  void injectCreateGenericActivity(CreateGenericActivity createGenericActivity);
}
