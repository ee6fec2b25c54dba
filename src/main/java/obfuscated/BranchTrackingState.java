/*
 * Reads the Branch preference flag bnc_tracking_state through PrefHelper once, at construction,
 * and keeps it in trackingEnabled.
 */
package obfuscated;

import android.content.Context;

import io.branch.referral.PrefHelper;

public final class BranchTrackingState {
    public boolean trackingEnabled = true;

    public BranchTrackingState(Context context) {
        this.trackingEnabled = PrefHelper.getInstance(context).getBool("bnc_tracking_state");
    }
}
