/*
 * Handles a click in a dialog about a trail: the item at index 0 clears the shared resume flag and
 * asks the view model to show the report dialog; any other choice does nothing.
 */
package obfuscated;

import android.content.Context;
import android.content.DialogInterface;

import app.lanravo.revamp.watch.model.TrailModel;

public final class TrailDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final HostActivity activity;
    public final TrailModel trail;
    public final BooleanFlag resumeOnDismiss;
    public final ReportDialogViewModel viewModel;

    public TrailDialogClickListener(BooleanFlag resumeOnDismiss, ReportDialogViewModel viewModel, Context context, HostActivity activity, TrailModel trail) {
        this.resumeOnDismiss = resumeOnDismiss;
        this.viewModel = viewModel;
        this.context = context;
        this.activity = activity;
        this.trail = trail;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // The flag object is shared with whoever built this listener, so they see false after
            // this click.
            resumeOnDismiss.element = false;
            viewModel.showReportDialog(context, activity, trail);
        }
    }
}
