package obfuscated;

import android.view.View;

/**
 * A binding's click callback: the view click is handed to the binding's listener together with
 * the source id the binding gave the callback, so one binding can tell its clickable views apart.
 */
public final class ClickCallback implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.listener._internalCallbackOnClick(this.sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
