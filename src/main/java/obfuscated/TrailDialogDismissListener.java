/*
 * Click handler that asks for the trail behind a dialog to be deleted, then dismisses that dialog
 * and finishes the host activity, all using values captured at construction.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import kotlin.jvm.internal.Intrinsics;

public final class TrailDialogDismissListener implements View.OnClickListener {
    public final TrailModel trail;
    public final Dialog customDialog;
    public final FragmentActivity activity;

    @Override
    public final void onClick(View view) {
        TrailModel trailModel = this.trail;
        Dialog dialog = this.customDialog;
        FragmentActivity hostActivity = this.activity;
        // These null checks throw before any delete request is made.
        Intrinsics.checkNotNullParameter(trailModel, "$trail");
        Intrinsics.checkNotNullParameter(dialog, "$customDialog");
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        TrailDetailsModel trailDetails = trailModel.getTrailDetails();
        // A trail with no details still reaches the delete call, with a null id instead of being
        // skipped.
        TrailApi.deleteTrail2(trailDetails != null ? trailDetails.getId() : null);
        // Dismissal and finishing run after the delete call returns, in this order.
        dialog.dismiss();
        hostActivity.finish();
    }

    public TrailDialogDismissListener(TrailModel trailModel, Dialog dialog, FragmentActivity hostActivity) {
        this.trail = trailModel;
        this.customDialog = dialog;
        this.activity = hostActivity;
    }
}
