/*
 * Supplies AnalyticsDao to the graph by passing the Context obtained from contextProvider into
 * AppModule.provideAnalyticsDao.
 */
package app.lanravo.revamp.di;

import android.content.Context;

import app.lanravo.revamp.db.data.AnalyticsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommentDaoFactory implements Factory<AnalyticsDao> {

  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideCommentDaoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsDao get() {
    // A null result from the module throws NullPointerException with this message;
    // DaggerAppComponent wraps this factory in DoubleCheck, so later calls reuse the first
    // successful result.
    return Preconditions.checkNotNull(module.provideAnalyticsDao(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
