package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type chosen at construction decides how target and holder are cast, so they must match the
 * case below: 0 opens the notifying user's profile. (The game container's shuffle listener that
 * shared this class under the other types stands in ShuffleClickListener.)
 */
public final class ClickActionListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final RecyclerView.ViewHolder holder;

    public ClickActionListener3(Object obj, RecyclerView.ViewHolder viewHolder, int i) {
        this.type = i;
        this.target = obj;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.target;
                NotificationAdapter.NotificationViewHolder notificationViewHolder = (NotificationAdapter.NotificationViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(notificationViewHolder, "this$1");
                // Without a network connection the click is silently ignored and no profile opens.
                if (NetUtil.isNetworkAvailable(notificationAdapter.getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", notificationViewHolder.getUserId());
                    Utils.openUserProfiles(notificationAdapter.getContext(), bundle);
                    return;
                }
                return;
        }
    }
}
