package obfuscated;

import app.selravo.onboarding.age.AgeSelectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of AgeSelectionFragment (its Hilt base casts the fragment component to it); the fragment has no injected fields.
 */
@OriginatingElement(topLevelClass = AgeSelectionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AgeSelectionEntryPoint {
    void injectAgeSelectionFragment();
}
