/*
 * Makes ServiceC a child of the singleton component, which lists this module, and binds its
 * builder to ServiceComponentBuilder, whose service method takes the Service instance.
 */
package app.lanravo.revamp.application;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = Selravo_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
public interface Selravo_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bindServiceComponentBuilder(Selravo_HiltComponents$ServiceC.Builder builder);
}
