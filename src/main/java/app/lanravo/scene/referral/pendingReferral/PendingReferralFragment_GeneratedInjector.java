package app.lanravo.scene.referral.pendingReferral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which PendingReferralFragment's fields are injected (its Hilt base calls
 * it once, on the first attach).
 */
@OriginatingElement(
    topLevelClass = PendingReferralFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingReferralFragment_GeneratedInjector {
  void injectPendingReferralFragment(PendingReferralFragment fragment);
}
