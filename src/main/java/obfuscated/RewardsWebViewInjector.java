/*
 * Hilt entry point installed in the fragment component; its inject method performs member
 * injection on a RewardsWebViewFragment.
 */
package obfuscated;

import app.lanravo.scene.rewards.RewardsWebViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RewardsWebViewFragment.class)
@GeneratedEntryPoint
public interface RewardsWebViewInjector {
    void inject(RewardsWebViewFragment rewardsWebViewFragment);
}
