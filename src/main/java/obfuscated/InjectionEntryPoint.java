package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for the application component.
 */
@OriginatingElement
@InstallIn({ApplicationComponent.class})
@GeneratedEntryPoint
public interface InjectionEntryPoint {
    void inject9();
}
