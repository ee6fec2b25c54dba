/*
 * A Hilt entry point that exposes a single injection method, inject3.
 */
package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface EntryPointInjector2
{
    void inject3();
}
