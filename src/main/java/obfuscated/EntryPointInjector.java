package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt-generated entry point with a single no-argument inject method.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface EntryPointInjector {
    void inject();
}
