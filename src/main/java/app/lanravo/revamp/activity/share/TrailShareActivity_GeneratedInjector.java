package app.lanravo.revamp.activity.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component; the cast in Hilt_TrailShareActivity.onCreate depends on it.
 */
@OriginatingElement(
    topLevelClass = TrailShareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrailShareActivity_GeneratedInjector {
  void injectTrailShareActivity(TrailShareActivity trailShareActivity);
}
