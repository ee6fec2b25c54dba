package obfuscated;

import android.view.View;

/**
 * A one-to-one message row's click: hands the bound item to the list's action consumer. Case 1 of the tree's
 * ViewClickListener3 (which it shared with AddMembersActivity's create-group button and the mention rows), in its own
 * file; comes in with MessageViewHolder.
 */
public final class FriendMessageClickListener implements View.OnClickListener {
    public final Object target;

    public FriendMessageClickListener(Object obj) {
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FriendMessageViewHolder holder = (FriendMessageViewHolder) target;
        // -1 means the holder is no longer bound to an adapter position
        if (holder.getAdapterPosition() != -1) {
            holder.actionConsumer.accept(new MessageListAction.ItemClicked(holder.getBoundItem()));
        }
        return;
    }
}
