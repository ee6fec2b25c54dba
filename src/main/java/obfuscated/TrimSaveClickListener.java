package obfuscated;

import android.view.View;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

/**
 * The trim/cut screen's save button (the rewriting had merged it into ActionClickListener as kind 2): saves the
 * active mode's ranges and finishes with them.
 */
public final class TrimSaveClickListener implements View.OnClickListener {
    public final TrimCutActivity activity;

    public TrimSaveClickListener(TrimCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.saveSelectRanges(false);
    }
}
