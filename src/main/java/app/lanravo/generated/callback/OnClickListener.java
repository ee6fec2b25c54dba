/*
 * Adapts a View click into a call on a shared Listener that also receives a fixed integer id, so
 * one listener can serve several views and tell them apart.
 */
package app.lanravo.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) { this.mListener = listener; this.mSourceId = sourceId; }
    @Override public void onClick(android.view.View v) { this.mListener.onClick(this.mSourceId, v); }

    public interface Listener {
        void onClick(int sourceId, android.view.View callbackArg0);
    }
}
