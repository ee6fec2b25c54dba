/*
 * Adapts a Kotlin one-argument function into a long-click listener: the function receives the
 * view, and its Boolean result is unboxed and returned as the handled flag.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class FunctionLongClickListener3 implements View.OnLongClickListener {
    public final Function1 callback;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Function1 callback = this.callback;
        return ((Boolean) callback.invoke(view)).booleanValue();
    }

    public FunctionLongClickListener3(Function1 callback) {
        this.callback = callback;
    }
}
