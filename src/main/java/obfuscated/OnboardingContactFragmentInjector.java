package obfuscated;

import app.selravo.onboarding.contact.OnboardingContactFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of OnboardingContactFragment (its Hilt base casts the fragment component to it); the fragment has no injected fields.
 */
@OriginatingElement(topLevelClass = OnboardingContactFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingContactFragmentInjector {
    void inject();
}
