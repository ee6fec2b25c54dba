/*
 * A Hilt entry point in the service component; calling inject with a DownloadIntentService
 * instance fills in that service's injected dependencies.
 */
package obfuscated;

import app.lanravo.revamp.activity.share.DownloadIntentService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = DownloadIntentService.class)
@GeneratedEntryPoint
public interface DownloadServiceEntryPoint {
    void inject(DownloadIntentService downloadIntentService);
}
