/*
 * Through subcomponents, makes FragmentC a child of ActivityC, which lists this module. It binds
 * FragmentC's builder to Hilt's FragmentComponentBuilder so library code can create one per
 * fragment.
 */
package app.lanravo.revamp.application;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = Selravo_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
public interface Selravo_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bindFragmentComponentBuilder(
      Selravo_HiltComponents$FragmentC.Builder builder);
}
