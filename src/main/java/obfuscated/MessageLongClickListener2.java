/*
 * Long-press handler that toggles a single selected message in SelectableMessageAdapter. The
 * adapter's selectedMessage field is the shared state, this holder's selection layer shows it, and
 * the adapter's listener hears of each change.
 */
package obfuscated;

import android.view.View;

import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLongClickListener2 implements View.OnLongClickListener {
    public final Message message;
    public final SelectableMessageAdapter owner;
    public final SelectableMessageAdapter.MessageViewHolder holder;

    public MessageLongClickListener2(SelectableMessageAdapter owner, Message message, SelectableMessageAdapter.MessageViewHolder holder) {
        this.owner = owner;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        SelectableMessageAdapter adapter = this.owner;
        Message message = this.message;
        SelectableMessageAdapter.MessageViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(message, "$item");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        // Messages are matched by id. Long-pressing the selected message hides the layer, calls
        // onMessageUnselected and resets the selection to null.
        Message selectedMessage = adapter.selectedMessage;
        if (selectedMessage != null && Intrinsics.areEqual(selectedMessage.getId(), message.getId())) {
            View selectionLayer = viewHolder.binding.layerMessageSelected;
            Intrinsics.checkNotNullExpressionValue(selectionLayer, "binding.layerMessageSelected");
            selectionLayer.setVisibility(View.GONE);
            adapter.listener.onMessageUnselected(viewHolder.binding, null);
            adapter.selectedMessage = null;
        } else if (adapter.selectedMessage == null) {
            View selectionLayer = viewHolder.binding.layerMessageSelected;
            Intrinsics.checkNotNullExpressionValue(selectionLayer, "binding.layerMessageSelected");
            selectionLayer.setVisibility(View.VISIBLE);
            adapter.listener.onMessageSelected(viewHolder.binding, null, message);
            adapter.selectedMessage = message;
        }
        // Returns true in every branch, so the long press is consumed even when nothing changed.
        return true;
    }
}
