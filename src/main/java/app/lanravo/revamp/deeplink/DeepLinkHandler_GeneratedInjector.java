package app.lanravo.revamp.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the activity component; HiltBaseActivity2 calls it once, when the context is
 * available, to fill DeepLinkHandler's injected fields (ActivityCImpl.injectDeepLinkHandler)
 */
@OriginatingElement(
    topLevelClass = DeepLinkHandler.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkHandler_GeneratedInjector {
  void injectDeepLinkHandler(DeepLinkHandler deepLinkHandler);
}
