/*
 * Hilt entry point installed in the fragment component, through which generated code injects
 * SuccessfulReferralFragment's dependencies.
 */
package obfuscated;

import app.lanravo.scene.referral.successfulReferral.SuccessfulReferralFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SuccessfulReferralFragment.class)
@GeneratedEntryPoint
public interface SuccessfulReferralEntryPoint {
    /**
     * Called with the fragment instance whose dependencies are filled.
     */
    void inject(SuccessfulReferralFragment successfulReferralFragment);
}
