/*
 * Click listener that passes the captured trail's details id to TrailApi.deleteTrail, then closes
 * its dialog and finishes the host activity. Trail, dialog and activity are fixed at construction
 * and shared by every click.
 */
package obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import kotlin.jvm.internal.Intrinsics;

public final class TrailActionClickListener implements View.OnClickListener {
    public final TrailModel trail;
    public final Dialog dialog;
    public final HostActivity activity;

    @Override
    public final void onClick(View it) {
        TrailModel trail = this.trail;
        Dialog dialog = this.dialog;
        Activity activity = this.activity;
        // Each captured value must be non-null; a null one throws before deleteTrail is called.
        Intrinsics.checkNotNullParameter(trail, "$trail");
        Intrinsics.checkNotNullParameter(dialog, "$customDialog");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        TrailDetailsModel trailDetails = trail.getTrailDetails();
        // A trail without details passes a null id to deleteTrail.
        TrailApi.deleteTrail(trailDetails != null ? trailDetails.getId() : null);
        dialog.dismiss();
        // The dialog is dismissed before the activity that owns it finishes.
        activity.finish();
    }

    public TrailActionClickListener(TrailModel trail, Dialog dialog, HostActivity activity) {
        this.trail = trail;
        this.dialog = dialog;
        this.activity = activity;
    }
}
