package app.lanravo.revamp.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the singleton component that Hilt_Selravo.onCreate uses to inject Selravo.
 */
@OriginatingElement(
    topLevelClass = Selravo.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface Selravo_GeneratedInjector {
  void injectSelravo(Selravo selravo);
}
