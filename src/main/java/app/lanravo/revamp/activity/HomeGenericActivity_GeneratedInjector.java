/*
 * Hilt entry point in the activity component whose one method injects HomeGenericActivity's
 * fields. Hilt_HomeGenericActivity casts its component to this type in onCreate.
 */
package app.lanravo.revamp.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeGenericActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeGenericActivity_GeneratedInjector {
  void injectHomeGenericActivity(HomeGenericActivity homeGenericActivity);
}
