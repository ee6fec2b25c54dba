/*
 * Adapts a Kotlin one-argument function into a long-click listener. The function's Boolean result
 * becomes the consumed flag; a null result throws on unboxing.
 */
package obfuscated;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class FunctionLongClickListener implements View.OnLongClickListener {
    public final Function1 function;

    @Override
    public final boolean onLongClick(View view) {
        Function1 function = this.function;
        return (Boolean) function.invoke(view);
    }

    public FunctionLongClickListener(Function1 function) {
        this.function = function;
    }
}
