package obfuscated;

import android.view.View;

import app.lanravo.revamp.activity.SelectNewTrailActivity;

/**
 * The delete button of the publish screen's back-press dialog: case 0 discards the draft and leaves
 * (SelectNewTrailActivity.confirmDiscard). Written from its caller.
 */
public final class DialogDeleteClickListener implements View.OnClickListener {
    public final SelectNewTrailActivity activity;
    public final int type;

    public DialogDeleteClickListener(SelectNewTrailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            SelectNewTrailActivity.confirmDiscard(activity);
        }
    }
}
