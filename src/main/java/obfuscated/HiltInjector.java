package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that exposes one injection method to the component it is installed in.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface HiltInjector {
    void inject();
}
