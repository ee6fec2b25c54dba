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
     * Hilt entry point of FollowingContainerFragment. The fragment has no injected members, so the
     * fragment's attach calls it without the instance.
     */
    void inject();
}
