/*
 * Makes ViewWithFragmentC a child of FragmentC, which lists this module, and binds its builder to
 * Hilt's ViewWithFragmentComponentBuilder so library code can create one per view.
 */
package app.lanravo.revamp.application;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = Selravo_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
public interface Selravo_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
      Selravo_HiltComponents$ViewWithFragmentC.Builder builder);
}
