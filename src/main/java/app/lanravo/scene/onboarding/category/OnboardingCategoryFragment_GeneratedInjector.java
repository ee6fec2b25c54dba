/*
 * Entry point in the fragment component; Hilt_OnboardingCategoryFragment casts its component to
 * this type to inject an OnboardingCategoryFragment's fields.
 */
package app.lanravo.scene.onboarding.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingCategoryFragment_GeneratedInjector {
  void injectOnboardingCategoryFragment(OnboardingCategoryFragment onboardingCategoryFragment);
}
