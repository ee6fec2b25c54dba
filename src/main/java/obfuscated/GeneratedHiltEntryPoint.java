/*
 * Hilt entry point installed in the singleton component; the generated component implements its
 * one no-argument inject method.
 */
package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for injection.
 */
@OriginatingElement(topLevelClass = GeneratedHiltEntryPoint.class)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface GeneratedHiltEntryPoint {
    void inject();
}
