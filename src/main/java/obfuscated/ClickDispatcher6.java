package obfuscated;

import android.app.Dialog;
import android.view.View;

/**
 * Id 0 dismisses a Dialog target. (The no-player-found screen's retry listener that shared this
 * class under the other ids stands in NoPlayerFoundBackClickListener.)
 */
public final class ClickDispatcher6 implements View.OnClickListener {
    public final int id;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch(this.id) {
            case 0: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }

    public ClickDispatcher6(Object target, int id) {
        super();
        this.id = id;
        this.target = target;
    }
}
