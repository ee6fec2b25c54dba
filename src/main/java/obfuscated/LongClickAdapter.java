/*
 * Wraps a Kotlin function as an Android long-click listener.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class LongClickAdapter implements android.view.View.OnLongClickListener {
    public final Function1<? super View, Boolean> callback;

    public LongClickAdapter(Function1<? super View, Boolean> function1) {
        this.callback = function1;
    }

    @Override
    public final boolean onLongClick(android.view.View view) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The Boolean the function returns is passed back as-is, so true consumes the long click.
        return callback.invoke(view).booleanValue();
    }
}
