/*
 * Hilt entry point the generated component implements so the application class can have its fields
 * injected.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface SelravoHiltEntryPoint {
    void inject(Selravo selravo);
}
