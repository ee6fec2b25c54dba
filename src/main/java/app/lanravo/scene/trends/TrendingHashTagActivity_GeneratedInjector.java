package app.lanravo.scene.trends;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component; the cast in Hilt_TrendingHashTagActivity.onCreate depends
 * on it (the graph's ActivityCImpl is to implement injectTrendingHashTagActivity).
 */
@OriginatingElement(
    topLevelClass = TrendingHashTagActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrendingHashTagActivity_GeneratedInjector {
  void injectTrendingHashTagActivity(TrendingHashTagActivity trendingHashTagActivity);
}
