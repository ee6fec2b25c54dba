package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Passes user clicks from the message list to the host (a(user)), and handles view clicks on a
 * user (onClick): kind 0 needs a NotificationAdapter and a NotificationViewHolder. Any other kind
 * needs a ContainerHolder and a PollViewHolder, or the casts throw.
 */
public final class UserClickListener implements MessageListView.n0, View.OnClickListener {
    public final BindingHost host;
    public final int kind;
    public final Object owner;
    public final RecyclerView.ViewHolder holder;

    public UserClickListener(BindingHost bindingHost) {
        this.host = bindingHost;
        this.kind = 0;
        this.owner = null;
        this.holder = null;
    }

    public UserClickListener(Object obj, RecyclerView.ViewHolder viewHolder, int i) {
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
            case 0:
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.owner;
                NotificationAdapter.NotificationViewHolder notificationViewHolder = (NotificationAdapter.NotificationViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(notificationViewHolder, "this$1");
                // Offline taps do nothing. The profile opens only when connected, with the
                // holder's userId under "USER_ID".
                if (app.lanravo.revamp.utils.NetUtil.isConnected(notificationAdapter.context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", notificationViewHolder.userId);
                    app.lanravo.revamp.utils.Utils.openUserProfiles(notificationAdapter.context, bundle);
                    return;
                }
                return;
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
