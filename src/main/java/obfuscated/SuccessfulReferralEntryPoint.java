package obfuscated;

import app.lanravo.scene.referral.successfulReferral.SuccessfulReferralFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SuccessfulReferralEntryPoint {
    /**
     * Hilt uses this to inject the fields of SuccessfulReferralFragment.
     */
    void inject(SuccessfulReferralFragment successfulReferralFragment);
}
