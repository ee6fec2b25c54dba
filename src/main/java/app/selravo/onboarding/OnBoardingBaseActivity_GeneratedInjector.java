/*
 * Entry point in the activity component whose one method fills an OnBoardingBaseActivity's
 * injected fields; Hilt_OnBoardingBaseActivity calls it once in onCreate.
 */
package app.selravo.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingBaseActivity_GeneratedInjector {
  void injectOnBoardingBaseActivity(OnBoardingBaseActivity onBoardingBaseActivity);
}
