package obfuscated;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat message list's user click listeners (they shared UserClickListener): passes user
 * clicks from the message list to the host (a(user)), and handles view clicks on a poll's user
 * (onClick, kinds other than 0): a ContainerHolder and a PollViewHolder, or the casts throw.
 */
public final class MessageUserClickListener implements MessageListView.n0, View.OnClickListener {
    public final BindingHost host;
    public final int kind;
    public final Object owner;
    public final RecyclerView.ViewHolder holder;

    public MessageUserClickListener(BindingHost bindingHost) {
        this.host = bindingHost;
        this.kind = 0;
        this.owner = null;
        this.holder = null;
    }

    public MessageUserClickListener(Object obj, RecyclerView.ViewHolder viewHolder, int i) {
        this.host = null;
        this.kind = i;
        this.owner = obj;
        this.holder = viewHolder;
    }

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.n0
    public final void a(User user) {
        BindingHost bindingHost = this.host;
        Intrinsics.checkNotNullParameter(bindingHost, "$this_bindView");
        Intrinsics.checkNotNullParameter(user, "it");
        // Only wraps the user in a UserClicked event; the host handles it.
        bindingHost.onEvent(new BindingHost.Event.UserClicked(user));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                ContainerHolder containerHolder = (ContainerHolder) this.owner;
                PollViewHolder pollViewHolder = (PollViewHolder) this.holder;
                int i = PollViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(containerHolder, "$container");
                Intrinsics.checkNotNullParameter(pollViewHolder, "this$0");
                // The poll holder's data must be a MessageItem, or this cast throws.
                containerHolder.getListenerContainer().onUserClick(((MessageListItem.MessageItem) pollViewHolder.getData()).message.getUser());
                return;
        }
    }
}
