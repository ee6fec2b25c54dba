/*
 * Click listener whose behaviour depends on the type given at construction, so one class can serve
 * two dialogs. Type 0 logs a cancel analytics event and dismisses the TrailShareActivity's dialog.
 * Any other type treats the target as a Dialog and dismisses it directly.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.activity.share.TrailShareActivity;
import app.lanravo.ui.activities.RearrangeTrailActivity;

import java.util.Objects;

public final class ShareDialogClickListener implements View.OnClickListener {
    // 0: cancel on the TrailShareActivity download popup; otherwise the target is a Dialog to dismiss
    public final int type;
    public final Object target;

    public ShareDialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // For type 0, target must be a TrailShareActivity, or this cast throws
                // ClassCastException.
                TrailShareActivity trailShareActivity = (TrailShareActivity) this.target;
                int i = TrailShareActivity.NO_FLAGS;
                Objects.requireNonNull(trailShareActivity);
                // The event is logged before the dismiss call, so it is recorded even if
                // dismissing throws.
                AnalyticsLogger.logEvent("TRAIL_SHARE", "POPUP_DOWNLOAD_HIGH_CANCEL");
                trailShareActivity.dialog.dismiss();
                return;
            default:
                // Every nonzero type lands here, so the target must then be a Dialog.
                Dialog dialog = (Dialog) this.target;
                int i2 = RearrangeTrailActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
        }
    }
}
