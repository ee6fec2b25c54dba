package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The type chosen at construction decides how target and holder are cast, so they must match the
 * case below.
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
                if (NetworkUtils2.isNetworkAvailable(notificationAdapter.context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", notificationViewHolder.userId);
                    AppUtils2.openUserProfiles(notificationAdapter.context, bundle);
                    return;
                }
                return;
            // Every type other than 0 takes this branch and sends a shuffle command for the
            // holder's document item.
            default:
                ContainerHolder containerHolder = (ContainerHolder) this.target;
                UnsupportedViewHolder unsupportedViewHolder = (UnsupportedViewHolder) this.holder;
                int i = UnsupportedViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(containerHolder, "$container");
                Intrinsics.checkNotNullParameter(unsupportedViewHolder, "this$0");
                // The holder's item must be a DocumentItem or this cast fails.
                containerHolder.getActionHandler().onAction(((FeedItem.DocumentItem) unsupportedViewHolder.getItem()).id, GameCommand.SHUFFLE);
                return;
        }
    }
}
