/*
 * Click listener that forwards the clicked view to a stored one-argument function.
 */
package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerWrapper implements View.OnClickListener {
    /**
     * This value selects the branch in onClick. Every value, 0 or any other, invokes the listener
     * with the view.
     */
    public final int type;
    public final Function1 listener;

    public ClickListenerWrapper(Function1 function1, int i) {
        this.type = i;
        this.listener = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function1 function1 = this.listener;
                // The listener is null-checked before each call, so a listener built with null
                // throws here at click time.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(view);
                return;
            default:
                Function1 function12 = this.listener;
                int i = FootnoteView.I;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(view);
                return;
        }
    }
}
