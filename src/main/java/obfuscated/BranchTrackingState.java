package obfuscated;

import android.content.Context;

public final class BranchTrackingState {
    public boolean trackingEnabled = true;

    public BranchTrackingState(Context context) {
        // The field default of true is always replaced by the stored "bnc_tracking_state" value.
        this.trackingEnabled = BranchPreferences.getInstance(context).getBoolean("bnc_tracking_state");
    }
}
