package obfuscated;

import app.selravo.onboarding.quickFollow.TopCreatorsListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the onboarding quick-follow step (TopCreatorsListFragment)
 * receives its injected fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TopCreatorsListFragment.class)
@GeneratedEntryPoint
public interface EntryPointInjector {
    void inject(TopCreatorsListFragment topCreatorsListFragment);
}
