package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity;

/**
 * One listener class serves two actions chosen by id: 0 dismisses a Dialog target, any other id
 * calls onBackPressed.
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
            default: {
                // The target must be a NoPlayerFoundActivity here, or the cast throws.
                NoPlayerFoundActivity activity = (NoPlayerFoundActivity) this.target;
                activity.onBackPressed();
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
