/*
 * Declares the per-service subcomponent under the singleton component. It has no modules and
 * implements no injector interfaces, so it injects no service itself; DownloadIntentService's
 * injector sits on the singleton component instead.
 */
package app.lanravo.revamp.application;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class Selravo_HiltComponents$ServiceC implements GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
    @Override
    ServiceComponentBuilder service(@BindsInstance Service service);
  }
}
