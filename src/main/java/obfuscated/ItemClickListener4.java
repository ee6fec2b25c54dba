/*
 * Click listener for an incoming message row that sends a MessageClicked event carrying the row's
 * item to the holder's reactionsLiveData.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener4 implements View.OnClickListener {
    public final IncomingMessageViewHolder holder;

    public ItemClickListener4(IncomingMessageViewHolder incomingMessageViewHolder) {
        this.holder = incomingMessageViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IncomingMessageViewHolder incomingMessageViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(incomingMessageViewHolder, "this$0");
        // -1 is the adapter's no-position value; clicks on a row that is not bound to a position
        // are dropped before getItem is read.
        if (incomingMessageViewHolder.getAdapterPosition() != -1) {
            incomingMessageViewHolder.reactionsLiveData.accept(new ChatEvent.MessageClicked(incomingMessageViewHolder.getItem()));
        }
    }
}
