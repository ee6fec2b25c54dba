package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * type selects the action. 0 opens the notifying user's profile. Any other value cancels a
 * container item. target and holder must match, or the casts throw ClassCastException.
 */
public final class ViewClickListener4 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final RecyclerView.ViewHolder holder;

    public ViewClickListener4(Object obj, RecyclerView.ViewHolder viewHolder, int i) {
        this.type = i;
        this.target = obj;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NotificationAdapter adapter = (NotificationAdapter) this.target;
                NotificationAdapter.NotificationViewHolder notificationHolder = (NotificationAdapter.NotificationViewHolder) this.holder;
                // Navigation is skipped when the adapter's context is no longer alive.
                if (ContextUtils.isAlive(adapter.context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", notificationHolder.userId);
                    NavigationUtils.openProfile(adapter.context, bundle);
                }
                return;
            }
            default: {
                ScreenContainer container = (ScreenContainer) this.target;
                BaseViewHolder itemHolder = (CancelableItemViewHolder) this.holder;
                // The bound item must be a ContainerItem.Request, and its id is sent with CANCEL.
                container.getActionHandler().onAction(((ContainerItem.Request) itemHolder.getItem()).id, ItemAction.CANCEL);
                return;
            }
        }
    }
}
