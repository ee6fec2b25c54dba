package obfuscated;

import app.selravo.onboarding.language.LanguageSelectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the onboarding language step (LanguageSelectionFragment) receives
 * its injected fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LanguageSelectionFragment.class)
@GeneratedEntryPoint
public interface InjectorEntryPoint {
    void injectLanguageSelectionFragment(LanguageSelectionFragment languageSelectionFragment);
}
