/*
 * Entry point in the activity component; Hilt_WatchActivity casts its component to this type to
 * inject a WatchActivity's fields.
 */
package app.lanravo.revamp.watch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WatchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WatchActivity_GeneratedInjector {
  void injectWatchActivity(WatchActivity watchActivity);
}
