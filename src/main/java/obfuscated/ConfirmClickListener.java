/*
 * Dialog button listener that dismisses the dialog and then runs the stored confirmation callback;
 * a null callback fails the Kotlin null check before the dialog is dismissed.
 */
package obfuscated;

import android.content.DialogInterface;

import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final BlockingBlock confirmCallback;

    public ConfirmClickListener(BlockingBlock confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BlockingBlock blockingBlock = this.confirmCallback;
        KProperty<Object>[] kPropertyArr = MessageListView.W0;
        Intrinsics.checkNotNullParameter(blockingBlock, "$confirmCallback");
        // Dismissing first means the dialog is already gone when the callback's work runs.
        dialogInterface.dismiss();
        blockingBlock.invoke();
    }
}
