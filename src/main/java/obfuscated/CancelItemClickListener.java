package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The container's cancel click listener (it shared ViewClickListener4 under the types other than
 * 0): cancels the holder's container item. target and holder must match, or the casts throw
 * ClassCastException.
 */
public final class CancelItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final RecyclerView.ViewHolder holder;

    public CancelItemClickListener(Object obj, RecyclerView.ViewHolder viewHolder, int i) {
        this.type = i;
        this.target = obj;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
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
