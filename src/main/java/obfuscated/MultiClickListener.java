package obfuscated;

import android.app.Dialog;
import android.view.View;

/**
 * Id 0 expects a Dialog and dismisses it. A mismatched target throws ClassCastException. (The
 * chat camera attachment's listener that shared this class under the other ids stands in
 * CameraAttachmentClickListener.)
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            case 0: {
                final Dialog dialog = (Dialog)this.target;
                dialog.dismiss();
                break;
            }
        }
    }

    public MultiClickListener(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }
}
