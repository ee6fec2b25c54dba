/*
 * Handles a click on a dialog that lists actions for one trail, picked by the clicked index. Index
 * 0 opens an edit screen with the trail's id and name, 1 builds and shows a confirmation dialog
 * for removing the trail, 2 shares the trail's id, and 3 opens the trail; any other index does
 * nothing. Each of these four branches sets the shared resumeOnDismiss flag to false. Missing
 * trail details send a null id or name on instead of stopping the action.
 */
package obfuscated;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class TrailOptionsClickListener implements DialogInterface.OnClickListener {
    public final TrailModel trail;
    public final BooleanRef resumeOnDismiss;
    public final ReportDialogViewModel owner;
    public final HostActivity activity;
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        TrailModel trail = this.trail;
        BooleanRef resumeOnDismiss = this.resumeOnDismiss;
        ReportDialogViewModel owner = this.owner;
        HostActivity activity = this.activity;
        Context context = this.context;
        // Every captured value must be non-null; checkNotNullParameter throws at the first null,
        // before any branch runs.
        Intrinsics.checkNotNullParameter(trail, "$trail");
        Intrinsics.checkNotNullParameter(resumeOnDismiss, "$resumeOnDismiss");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(context, "$context");
        switch(n) {
            case 0:
                Bundle bundle = new Bundle();
                TrailDetailsModel editDetails = trail.getTrailDetails();
                // Missing details put null under both keys rather than leaving the keys out.
                bundle.putString("trailId", editDetails != null ? editDetails.getId() : null);
                TrailDetailsModel nameDetails = trail.getTrailDetails();
                bundle.putString("trailName", nameDetails != null ? nameDetails.getTitle() : null);
                bundle.putBoolean("is_scheduled_post_edit", true);
                ScreenLauncher.open(bundle, 2);
                resumeOnDismiss.element = false;
                break;
            case 1:
                // The remove confirmation is a separate full-width dialog built from the
                // CustomDialogWithTitle layout.
                Dialog dialog = new Dialog(context, R.style.FullWidthDialogBox);
                CustomDialogWithTitleBinding binding = CustomDialogWithTitleBinding.inflate(activity.getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(activity.layoutInflater)");
                dialog.setContentView(binding.getRoot());
                Window window = dialog.getWindow();
                // Throws if the new dialog has no window, before any text is set.
                Intrinsics.checkNotNull(window);
                WindowUtils.applyBackground(0, window);
                TextView titleView = binding.linkDialogTitleTextView;
                Intrinsics.checkNotNullExpressionValue(titleView, "binding.linkDialogTitleTextView");
                TextView messageView = binding.linkDialogMessageTextView;
                Intrinsics.checkNotNullExpressionValue(messageView, "binding.linkDialogMessageTextView");
                Button confirmButton = binding.gotItDialogBtn;
                Intrinsics.checkNotNullExpressionValue(confirmButton, "binding.gotItDialogBtn");
                View cancelButton = binding.cancelDialogBtn;
                Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.cancelDialogBtn");
                titleView.setText(R.string.remove_trail_title);
                messageView.setText(R.string.remove_trail_desc);
                confirmButton.setText(R.string.yes);
                // The yes button passes the trail, this dialog and the activity to
                // TrailActionClickListener; cancel passes the dialog and 0 to
                // ActionClickListener2.
                confirmButton.setOnClickListener(new TrailActionClickListener(trail, dialog, activity));
                cancelButton.setOnClickListener(new ActionClickListener2(dialog, 0));
                dialog.show();
                // Cleared once show returns, while the confirmation is still open.
                resumeOnDismiss.element = false;
                break;
            case 2:
                // Cleared before sharing, so the flag is already false if share throws.
                resumeOnDismiss.element = false;
                TrailShareHelper shareHelper = new TrailShareHelper(context);
                TrailDetailsModel shareDetails = trail.getTrailDetails();
                String shareId;
                if (shareDetails != null) {
                    shareId = shareDetails.getId();
                } else {
                    shareId = null;
                }

                shareHelper.share(shareId);
                break;
            case 3:
                TrailDetailsModel openDetails = trail.getTrailDetails();
                String openId;
                if (openDetails != null) {
                    openId = openDetails.getId();
                } else {
                    openId = null;
                }

                // The id may be null here, as in the edit and share branches.
                Navigator.openTrail(context, openId, "1", "1", TrimPathTypeHelper.nameOf(29));
                resumeOnDismiss.element = false;
                break;
            // Other indices, including the negative button ids DialogInterface uses, leave the
            // flag unchanged.
            default:
                break;
        }

    }

    public TrailOptionsClickListener(TrailModel trail, BooleanRef resumeOnDismiss, ReportDialogViewModel owner, HostActivity activity, Context context) {
        this.trail = trail;
        this.resumeOnDismiss = resumeOnDismiss;
        this.owner = owner;
        this.activity = activity;
        this.context = context;
    }
}
