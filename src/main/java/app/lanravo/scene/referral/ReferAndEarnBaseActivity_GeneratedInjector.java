package app.lanravo.scene.referral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the activity component; GeneratedComponentActivity's injection listener
 * calls it once to fill ReferAndEarnBaseActivity's injected fields.
 */
@OriginatingElement(
    topLevelClass = ReferAndEarnBaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReferAndEarnBaseActivity_GeneratedInjector {
  void injectReferAndEarnBaseActivity(ReferAndEarnBaseActivity referAndEarnBaseActivity);
}
