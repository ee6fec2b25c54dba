/*
 * Through subcomponents, makes ActivityC a child of the component that installs this module,
 * ActivityRetainedC. It also binds ActivityC's builder to Hilt's ActivityComponentBuilder type.
 */
package app.lanravo.revamp.application;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = Selravo_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
public interface Selravo_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bindActivityComponentBuilder(
      Selravo_HiltComponents$ActivityC.Builder builder);
}
