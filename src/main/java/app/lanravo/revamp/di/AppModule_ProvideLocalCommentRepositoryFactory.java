/*
 * Builds the LocalAnalyticsRepository by handing the DAO from analyticsDaoProvider to
 * AppModule.provideLocalAnalyticsRepository, and rejects a null result.
 */
package app.lanravo.revamp.di;

import app.lanravo.revamp.db.data.AnalyticsDao;
import app.lanravo.revamp.domain.LocalAnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalCommentRepositoryFactory implements Factory<LocalAnalyticsRepository> {

  public final AppModule module;

  public final Provider<AnalyticsDao> analyticsDaoProvider;

  public AppModule_ProvideLocalCommentRepositoryFactory(AppModule module, Provider<AnalyticsDao> analyticsDaoProvider) {
    this.module = module;
    this.analyticsDaoProvider = analyticsDaoProvider;
  }

  @Override
  public LocalAnalyticsRepository get() {
    // The DAO provider given by DaggerAppComponent is memoized, so repeated calls pass the same
    // DAO; this factory is memoized there too, so it runs once per component.
    return Preconditions.checkNotNull(module.provideLocalAnalyticsRepository(analyticsDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
