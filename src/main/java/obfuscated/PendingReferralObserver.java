/*
 * Forwards each emitted referral Resource2 to PendingReferralFragment unchanged.
 */
package obfuscated;

import app.lanravo.scene.referral.pendingReferral.PendingReferralFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PendingReferralObserver implements ValueObserver {
    public final PendingReferralFragment fragment;

    public PendingReferralObserver(PendingReferralFragment pendingReferralFragment) {
        this.fragment = pendingReferralFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource2 resource2 = (Resource2) obj;
        PendingReferralFragment.Companion companion = PendingReferralFragment.Companion;
        PendingReferralFragment pendingReferralFragment = fragment;
        Intrinsics.checkNotNullParameter(pendingReferralFragment, "this$0");
        // All state handling (loading, success, failure) is left to renderReferralStatus. A
        // non-Resource2 value fails at the cast above.
        pendingReferralFragment.renderReferralStatus(resource2);
    }
}
