/*
 * Click handler for a non-dismissable follow-creator popup. On a click it logs a popup-dismiss
 * analytics event that describes the popup, and then closes the dialog.
 */
package obfuscated;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import java.util.Objects;

public final class FollowPopupClickListener implements View.OnClickListener {
    public final FeedAdapter host;
    public final Dialog dialog;

    public FollowPopupClickListener(FeedAdapter adapter, Dialog dialog) {
        this.host = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeedAdapter adapter = this.host;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(adapter);
        Bundle bundle = new Bundle();
        // The popup source and the popup location both use the same tracking name.
        bundle.putString(AnalyticsKey.popup_src.name(), TrimPathTypeHelper.trackingName(102));
        bundle.putString(AnalyticsKey.popup_type.name(), "follow_creator");
        bundle.putString(AnalyticsKey.popup_location.name(), TrimPathTypeHelper.trackingName(102));
        bundle.putInt(AnalyticsKey.is_dismissable.name(), 0);
        // The event uses the manual trigger and is logged before the dialog is dismissed, so it is
        // sent even though the dialog closes right after.
        AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.POPUP_DISMISS, bundle, ClickTrigger.manual);
        dialog.dismiss();
    }
}
