/*
 * Hilt entry point in the activity component whose one method injects GenericActivity's fields.
 * Hilt_GenericActivity casts its component to this type in onCreate.
 */
package app.lanravo.revamp.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GenericActivity_GeneratedInjector {
  void injectGenericActivity(GenericActivity genericActivity);
}
