package obfuscated;

import android.view.View;

/**
 * Adapts a callback to a long-click listener by passing it the pressed view.
 */
public final class FunctionLongClickListener3 implements View.OnLongClickListener {
    public final mx2 callback;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        mx2 callback = this.callback;
        // The callback must return a Boolean, and that value is returned as whether the long click
        // was handled.
        return ((Boolean) callback.invoke(view)).booleanValue();
    }

    public FunctionLongClickListener3(mx2 callback) {
        this.callback = callback;
    }
}
