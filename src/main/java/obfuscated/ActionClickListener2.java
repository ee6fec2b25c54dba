/*
 * Click handler shared by two buttons: the type chosen at construction decides whether a click
 * dismisses the dialog held as the target or forwards the click to the header listener held as the
 * target.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the dialog branch and any other value casts the target to the header listener, so
     * a target that does not match its type fails with a ClassCastException on click.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$customDialog");
                dialog.dismiss();
                return;
            default:
                MessageListHeaderView.b listener = (MessageListHeaderView.b) this.target;
                int ignored = MessageListHeaderView.q;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                ((HeaderClickListener) listener).a();
                return;
        }
    }

    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
