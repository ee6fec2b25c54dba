/*
 * Hilt entry point installed in the activity component; its single method lets Hilt inject the
 * dependencies of a RewardsWebViewActivity.
 */
package obfuscated;

import app.lanravo.scene.rewards.RewardsWebViewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RewardsWebViewActivity.class)
@GeneratedEntryPoint
public interface RewardsWebViewEntryPoint {
    public abstract void inject(final RewardsWebViewActivity activity);
}
