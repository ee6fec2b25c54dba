/*
 * Adapts a Kotlin one-argument function into a long-click listener, returning the function's
 * Boolean result as whether the click was consumed.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class FunctionLongClickListener2 implements View.OnLongClickListener {

    public final Function1 function;

    public FunctionLongClickListener2(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException when unboxed.
        return ((Boolean) function.invoke(view)).booleanValue();
    }
}
