/*
 * Entry point installed in the fragment component; Hilt_GenderSelectionFragment casts its
 * component to this type to inject a GenderSelectionFragment's fields.
 */
package app.lanravo.scene.onboarding.gender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenderSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenderSelectionFragment_GeneratedInjector {
  void injectGenderSelectionFragment(GenderSelectionFragment genderSelectionFragment);
}
