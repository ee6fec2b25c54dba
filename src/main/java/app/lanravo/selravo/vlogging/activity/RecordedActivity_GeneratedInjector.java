package app.lanravo.selravo.vlogging.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component for the vlog recorder; obfuscated.BaseActivity.onCreate casts the
 * component to it (the graph's ActivityCImpl sets storageHelper, the MediaFileStore).
 */
@OriginatingElement(
    topLevelClass = RecordedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordedActivity_GeneratedInjector {
  void injectRecordedActivity(RecordedActivity recordedActivity);
}
