package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.activity.SelectNewTrailActivity;

/**
 * Type 0 dismisses a dialog. The target must match the type, or the cast throws
 * ClassCastException. (The social invite screen's share listener that shared this class under the
 * other types stands in SocialInviteClickListener.)
 */
public final class DialogOrInviteClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogOrInviteClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0: the target is a Dialog and is only dismissed.
            case 0:
                Dialog dialog = (Dialog) this.target;
                int i = SelectNewTrailActivity.INITIAL_INDEX;
                dialog.dismiss();
                return;
        }
    }
}
