/*
 * Declares the singleton-scoped application graph built from three modules; its Builder must
 * receive the Selravo application through setApplication, which binds that instance for injection,
 * before build is called.
 */
package app.lanravo.revamp.di;

import app.lanravo.revamp.application.Selravo;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                AppModule.class,
                BuildersModule.class
        })
public interface AppComponent {

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder setApplication(Selravo application);

    AppComponent build();
  }

}
