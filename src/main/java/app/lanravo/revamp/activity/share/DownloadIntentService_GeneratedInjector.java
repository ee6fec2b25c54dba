package app.lanravo.revamp.activity.share;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the singleton component. The service's injected fields are filled through it
 * when the service is created (BaseIntentService.onCreate).
 */
@OriginatingElement(
    topLevelClass = DownloadIntentService.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface DownloadIntentService_GeneratedInjector {
  void injectDownloadIntentService(DownloadIntentService downloadIntentService);
}
