/*
 * Makes ViewC a child of ActivityC, which lists this module, and binds its builder to Hilt's
 * ViewComponentBuilder so library code can create one per view.
 */
package app.lanravo.revamp.application;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = Selravo_HiltComponents$ViewC.class
)
@DisableInstallInCheck
public interface Selravo_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bindViewComponentBuilder(Selravo_HiltComponents$ViewC.Builder builder);
}
