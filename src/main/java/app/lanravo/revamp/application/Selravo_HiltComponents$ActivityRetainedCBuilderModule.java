/*
 * Makes ActivityRetainedC a child of the singleton component, which lists this module. It binds
 * ActivityRetainedC's builder to Hilt's ActivityRetainedComponentBuilder so library code can
 * create one.
 */
package app.lanravo.revamp.application;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = Selravo_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
public interface Selravo_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
      Selravo_HiltComponents$ActivityRetainedC.Builder builder);
}
