package obfuscated;

import android.view.View;

import app.lanravo.revamp.activity.share.TrailShareActivity;

/**
 * Close icon of the share screen's quality chooser: dismisses the dialog the screen holds and
 * keeps the quality as it was.
 */
public final class CloseChooserDialogListener implements View.OnClickListener {
    public final TrailShareActivity activity;

    public CloseChooserDialogListener(TrailShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
