/*
 * Hilt entry point installed in the fragment component, used to inject dependencies into
 * WatchContainerFragment instances.
 */
package obfuscated;

import app.lanravo.revamp.watch.ui.WatchContainerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WatchContainerFragment.class)
@GeneratedEntryPoint
public interface WatchContainerInjector {
    /**
     * Hilt calls this with each WatchContainerFragment so its injected members get filled in.
     */
    void injectWatchContainerFragment(WatchContainerFragment watchContainerFragment);
}
