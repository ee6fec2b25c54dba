/*
 * Hilt entry point installed in the singleton component; its one method injects the fields of a
 * CustomFcmService instance.
 */
package obfuscated;

import app.lanravo.revamp.moengage.CustomFcmService;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = CustomFcmService.class)
@GeneratedEntryPoint
public interface FcmServiceEntryPoint {
  void inject(CustomFcmService customFcmService);
}
