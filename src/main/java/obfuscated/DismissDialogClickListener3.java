/*
 * Dismisses the MessageOptionsDialogFragment it was built with on any click, whatever view was
 * clicked.
 */
package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    public final MessageOptionsDialogFragment dialogFragment;

    public DismissDialogClickListener3(MessageOptionsDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View it) {
        MessageOptionsDialogFragment this$0 = dialogFragment;
        MessageOptionsDialogFragment.Companion companion = MessageOptionsDialogFragment.Companion;
        // A null fragment fails here with an exception naming this$0, before dismiss is reached.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }
}
