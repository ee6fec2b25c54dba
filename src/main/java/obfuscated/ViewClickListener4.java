package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;

/**
 * type selects the action. 0 opens the notifying user's profile. target and holder must match, or
 * the casts throw ClassCastException. (The container's cancel listener that shared this class
 * under the other types stands in CancelItemClickListener.)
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
                if (ActivityUtils.isContextAlive(adapter.getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", notificationHolder.getUserId());
                    Utils.openUserProfiles(adapter.getContext(), bundle);
                }
                return;
            }
        }
    }
}
