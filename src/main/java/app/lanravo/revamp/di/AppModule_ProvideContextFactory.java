/*
 * Turns the bound Selravo application into the Context that the graph hands to other factories,
 * via AppModule.provideContext.
 */
package app.lanravo.revamp.di;

import android.content.Context;

import app.lanravo.revamp.application.Selravo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {

  public final AppModule module;

  /**
   * Holds the instance factory made from the application passed to the builder, so each get()
   * yields that same object.
   */
  public final Provider<Selravo> selravoProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<Selravo> selravoProvider) {
    this.module = module;
    this.selravoProvider = selravoProvider;
  }

  @Override
  public Context get() {
    // Not cached: each get() asks Selravo again, and a null context throws a NullPointerException
    // here.
    return Preconditions.checkNotNull(module.provideContext(selravoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
