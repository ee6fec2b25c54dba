/*
 * Makes ViewModelC a child of ActivityRetainedC, which lists this module, and binds its builder to
 * Hilt's ViewModelComponentBuilder for the view-model factory.
 */
package app.lanravo.revamp.application;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = Selravo_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
public interface Selravo_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bindViewModelComponentBuilder(
      Selravo_HiltComponents$ViewModelC.Builder builder);
}
