package obfuscated;

import app.lanravo.revamp.watch.ui.FollowingContainerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FollowingContainerFragment.class)
@GeneratedEntryPoint
public interface FollowingContainerInjector {
    /**
     * Hilt entry point that injects a FollowingContainerFragment instance (it has no injected
     * fields, so the fragment component's implementation does nothing).
     */
    void injectFollowingContainerFragment(FollowingContainerFragment followingContainerFragment);
}
