package obfuscated;

import android.app.Activity;
import android.view.View;

/**
 * Close button of the match result screen (kind 1): closes the screen.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ExitClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((Activity) target).finish();
    }
}
