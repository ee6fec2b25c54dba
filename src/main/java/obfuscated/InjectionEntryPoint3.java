/*
 * Hilt entry point installed through @InstallIn, declaring one no-argument method, inject6.
 */
package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface InjectionEntryPoint3 {
    void inject6();
}
