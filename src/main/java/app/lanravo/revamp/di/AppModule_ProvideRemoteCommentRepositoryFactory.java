/*
 * Supplies RemoteAnalyticsRepository from AppModule.provideRemoteAnalyticsRepository, which takes
 * no graph inputs; a null return throws NullPointerException, and DaggerAppComponent memoizes the
 * result per component.
 */
package app.lanravo.revamp.di;

import app.lanravo.revamp.domain.RemoteAnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRemoteCommentRepositoryFactory implements Factory<RemoteAnalyticsRepository> {

  public final AppModule module;

  public AppModule_ProvideRemoteCommentRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteAnalyticsRepository get() {
    return Preconditions.checkNotNull(module.provideRemoteAnalyticsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
