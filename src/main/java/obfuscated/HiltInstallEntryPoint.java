/*
 * Hilt entry point interface declaring a single inject2 method for generated code.
 */
package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface HiltInstallEntryPoint {
  void inject2();
}
