package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point. Hilt generates the binding for inject().
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ProfileEntryPoint {
    void inject();
}
