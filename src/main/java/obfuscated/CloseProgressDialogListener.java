package obfuscated;

import android.view.View;

import app.lanravo.revamp.activity.share.TrailShareActivity;

/**
 * Close icon of the share screen's download progress dialog (type 0): dismisses the dialog; the
 * download service goes on and the screen's receiver still gets its broadcasts.
 */
public final class CloseProgressDialogListener implements View.OnClickListener {
    public final TrailShareActivity activity;
    public final int type;

    public CloseProgressDialogListener(TrailShareActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
