package obfuscated;

import android.app.Activity;
import android.view.View;

import app.lanravo.util.KeyboardUtils;

/**
 * Kind 0: a tap on the screen's main content, outside the input, hides the keyboard of the owning activity.
 */
public final class MainContentClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public MainContentClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            default:
                KeyboardUtils.hideKeyboard((Activity) this.owner);
        }
    }
}
