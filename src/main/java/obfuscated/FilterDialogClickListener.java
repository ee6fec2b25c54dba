/*
 * Click listener that ignores the clicked view and forwards each click to
 * ApplyImageFilter.handleDialogClick, with the activity and dialog captured at construction.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.activity.ApplyImageFilter;

public final class FilterDialogClickListener implements View.OnClickListener {

    public final ApplyImageFilter activity;

    public final Dialog dialog;

    public FilterDialogClickListener(ApplyImageFilter activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ApplyImageFilter.handleDialogClick(this.activity, this.dialog);
    }
}
