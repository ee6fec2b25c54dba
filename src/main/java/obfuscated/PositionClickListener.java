/*
 * Adapts a view click into a Listener call that carries the integer fixed at construction, so one
 * listener can serve many views told apart by that number.
 */
package obfuscated;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final Listener callback;
    public final int position;

    public PositionClickListener(Listener listener, int i) {
        this.callback = listener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.callback._internalCallbackOnClick(this.position, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackView);
    }
}
