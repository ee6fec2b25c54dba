package obfuscated;

import app.selravo.onboarding.gender.GenderSelectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of GenderSelectionFragment (its Hilt base casts the fragment component to it).
 */
@OriginatingElement(topLevelClass = GenderSelectionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenderSelectionFragmentInjector {
    void inject(GenderSelectionFragment fragment);
}
