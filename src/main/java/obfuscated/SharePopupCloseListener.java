/*
 * On click, logs the TRAIL_SHARE close event through AnalyticsLogger, then dismisses the helper's
 * progressDialog.
 */
package obfuscated;

import android.view.View;

public final class SharePopupCloseListener implements View.OnClickListener {
    public final TrailShareHelper popup;

    public SharePopupCloseListener(TrailShareHelper popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsLogger.logEvent("TRAIL_SHARE", "POPUP_ADD_MORE_POST_CLOSE");
        popup.progressDialog.dismiss();
    }
}
