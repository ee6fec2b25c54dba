package app.lanravo.scene.exitAds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component; the cast in MobileVideoAppCompatActivity.onCreate
 * depends on it (ActivityCImpl implements injectExitAdsActivity).
 */
@OriginatingElement(
    topLevelClass = ExitAdsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExitAdsActivity_GeneratedInjector {
  void injectExitAdsActivity(ExitAdsActivity exitAdsActivity);
}
