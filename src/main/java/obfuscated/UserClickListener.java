package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles view clicks on a user: kind 0 needs a NotificationAdapter and a NotificationViewHolder,
 * or the casts throw. (The chat message list's user click listeners that shared this class stand
 * in MessageUserClickListener.)
 */
public final class UserClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final RecyclerView.ViewHolder holder;

    public UserClickListener(Object obj, RecyclerView.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.owner = obj;
        this.holder = viewHolder;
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
                if (app.lanravo.revamp.utils.NetUtil.isConnected(notificationAdapter.getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", notificationViewHolder.getUserId());
                    app.lanravo.revamp.utils.Utils.openUserProfiles(notificationAdapter.getContext(), bundle);
                    return;
                }
                return;
        }
    }
}
