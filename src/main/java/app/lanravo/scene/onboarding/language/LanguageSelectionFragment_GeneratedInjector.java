/*
 * Entry point Hilt installs in the fragment component; the fragment base class casts its generated
 * component to this type and calls the method to inject its fields.
 */
package app.lanravo.scene.onboarding.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanguageSelectionFragment_GeneratedInjector {
  void injectLanguageSelectionFragment(LanguageSelectionFragment fragment);
}
