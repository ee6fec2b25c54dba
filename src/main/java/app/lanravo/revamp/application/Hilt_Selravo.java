/*
 * Builds the app-wide Dagger component and injects the Selravo application into it as the app
 * starts. The component manager creates the singleton component from a supplier, and
 * generatedComponent exposes it. onCreate casts that component to Selravo_GeneratedInjector to
 * fill Selravo's fields.
 */
package app.lanravo.revamp.application;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import app.lanravo.revamp.di.AppModule;
import app.lanravo.revamp.exoplayer.ExoPlayerModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Application base that owns the singleton component and injects Selravo at startup.
 */
public abstract class Hilt_Selravo extends MultiDexApplication implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // Each call makes a fresh component with its three module instances;
          // ApplicationComponentManager calls the supplier once and caches the result.
          return new DaggerSelravo_HiltComponents_SingletonC(new AppModule(),
              new ApplicationContextModule(Hilt_Selravo.this), new ExoPlayerModule());
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((Selravo_GeneratedInjector) generatedComponent()).injectSelravo(((Selravo) this));
    // Injection runs before super.onCreate, so Selravo's injected fields are already set when the
    // base class's startup runs.
    super.onCreate();
  }
}
