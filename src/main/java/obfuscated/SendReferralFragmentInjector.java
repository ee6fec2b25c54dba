/*
 * Hilt entry point installed in the fragment component; its inject method fills
 * SendReferralFragment's injected members.
 */
package obfuscated;

import app.lanravo.scene.referral.sendReferral.SendReferralFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SendReferralFragment.class)
public interface SendReferralFragmentInjector {
   
    void inject(SendReferralFragment sendReferralFragment);
}
