package obfuscated;

import android.view.View;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

/**
 * The trim/cut screen's cancel button (named CancelClickListener there, a class that serves the profile's
 * unfollow dialog): leaves as back does, asking first when there are edits.
 */
public final class TrimCancelClickListener implements View.OnClickListener {
    public final TrimCutActivity activity;

    public TrimCancelClickListener(TrimCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
