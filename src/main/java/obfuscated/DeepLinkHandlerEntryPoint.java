/*
 * A Hilt entry point in the activity component whose inject fills the injected members of a
 * DeepLinkHandler.
 */
package obfuscated;

import app.lanravo.revamp.deeplink.DeepLinkHandler;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeepLinkHandler.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkHandlerEntryPoint {
    void inject(DeepLinkHandler Injects);
}
