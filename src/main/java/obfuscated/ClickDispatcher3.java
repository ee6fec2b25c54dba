package obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.lanravo.ui.activities.RearrangeTrailActivity;

import java.util.Objects;

/**
 * kind selects the handler, and owner and target must have the types that handler casts to, or the click throws
 * ClassCastException. (The chat attachment dialog's camera toggle that shared this class under the other kinds
 * stands in AttachmentCameraClickListener.)
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    public final Object owner;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                Activity rearrangeTrailActivity = (RearrangeTrailActivity) this.owner;
                Dialog dialog = (Dialog) this.target;
                int i = RearrangeTrailActivity.DEFAULT_VALUE;
                Objects.requireNonNull(rearrangeTrailActivity);
                // The dialog is dismissed before the activity finishes, so it does not outlive its
                // window.
                dialog.dismiss();
                rearrangeTrailActivity.finish();
                return;
            }
        }
    }

    public ClickDispatcher3(Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.target = obj2;
    }
}
