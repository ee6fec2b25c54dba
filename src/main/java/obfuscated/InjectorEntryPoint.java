package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point, implemented by the generated component rather than by hand.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface InjectorEntryPoint {
  void inject5();
}
