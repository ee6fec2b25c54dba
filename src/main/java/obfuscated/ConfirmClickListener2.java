/*
 * A dialog click listener that dismisses the dialog first and then invokes the stored confirmation
 * callback, whatever button index it receives.
 */
package obfuscated;

import android.content.DialogInterface;

import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener2 implements DialogInterface.OnClickListener {
    public final kx2 confirmCallback;

    public ConfirmClickListener2(final kx2 confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final kx2 confirmCallback = this.confirmCallback;
        final v74<Object>[] $$delegatedProperties = MessageListView.$$delegatedProperties;
        // The Kotlin check throws if the captured callback is null, so the dialog is then left
        // open and no callback runs.
        Intrinsics.checkNotNullParameter((Object)confirmCallback, "$confirmCallback");
        dialogInterface.dismiss();
        confirmCallback.invoke();
    }
}
