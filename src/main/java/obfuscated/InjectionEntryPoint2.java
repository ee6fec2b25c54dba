package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point. Its inject() is implemented by the component it is installed in.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface InjectionEntryPoint2 {
    void inject();
}
