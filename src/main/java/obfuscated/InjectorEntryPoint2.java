package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point declaring inject10 for the component it is installed in.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface InjectorEntryPoint2 {
    void inject10();
}
