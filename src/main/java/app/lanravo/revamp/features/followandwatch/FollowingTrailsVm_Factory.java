/*
 * Builds FollowingTrailsVm instances for the dependency graph, pulling a TrailDao from the held
 * provider on each get() and handing it to the constructor through newInstance.
 */
package app.lanravo.revamp.features.followandwatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import obfuscated.TrailDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowingTrailsVm_Factory implements Provider<FollowingTrailsVm> {
  /**
   * Queried once per get() call, so whether two view models share one TrailDao depends only on how
   * this provider was bound.
   */
  private final Provider<TrailDao> trailDataDaoProvider;

  public FollowingTrailsVm_Factory(Provider<TrailDao> trailDataDaoProvider) {
    this.trailDataDaoProvider = trailDataDaoProvider;
  }

  @Override
  public FollowingTrailsVm get() {
    return newInstance(trailDataDaoProvider.get());
  }

  public static FollowingTrailsVm_Factory create(Provider<TrailDao> trailDataDaoProvider) {
    return new FollowingTrailsVm_Factory(trailDataDaoProvider);
  }

  public static FollowingTrailsVm newInstance(TrailDao trailDataDao) {
    return new FollowingTrailsVm(trailDataDao);
  }
}
