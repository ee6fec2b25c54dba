/*
 * Adapts a Kotlin Function1 to a click listener by passing the clicked view to the function. The
 * stored function is null-checked on each click, so a null function throws at click time.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 onClick;

    public FunctionClickListener(Function1 function1) {
        this.onClick = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 function1 = this.onClick;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(view);
    }
}
