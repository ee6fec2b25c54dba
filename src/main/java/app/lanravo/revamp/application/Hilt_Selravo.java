package app.lanravo.revamp.application;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import app.lanravo.revamp.di.AppModule;
import app.lanravo.revamp.exoplayer.ExoPlayerModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

/**
 * Application base that owns the singleton component and injects Selravo at startup.
 */
public abstract class Hilt_Selravo extends MultiDexApplication implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The context module is always set; the other modules fall back to default instances
          // when left null.
          DaggerSelravo_HiltComponents_SingletonC.Builder builder =
              new DaggerSelravo_HiltComponents_SingletonC.Builder(null);
          builder.applicationContextModule = new ApplicationContextModule(Hilt_Selravo.this);
          if (builder.appModule == null) {
            builder.appModule = new AppModule();
          }
          Preconditions.checkBuilderRequirement(builder.applicationContextModule, ApplicationContextModule.class);
          if (builder.exoPlayerModule == null) {
            builder.exoPlayerModule = new ExoPlayerModule();
          }
          return new DaggerSelravo_HiltComponents_SingletonC(builder.appModule, builder.applicationContextModule,
              builder.exoPlayerModule, null);
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so injected fields are ready once subclass code runs;
   * overrides must call this.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((Selravo_GeneratedInjector) generatedComponent()).inject(((Selravo) this));
    super.onCreate();
  }
}
