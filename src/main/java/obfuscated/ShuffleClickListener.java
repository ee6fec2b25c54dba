/*
 * Click listener that sends a SHUFFLE command for a row's document item. It casts target to
 * ContainerHolder and holder to UnsupportedViewHolder, reads the id of the row's item and passes
 * it to the container's action handler. Every type value falls into the default branch, so type
 * does not change the result.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The game container's shuffle click listener (it shared ClickActionListener3 under the types
 * other than 0). target and holder must match the case below.
 */
public final class ShuffleClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final RecyclerView.ViewHolder holder;

    public ShuffleClickListener(Object obj, RecyclerView.ViewHolder viewHolder, int i) {
        this.type = i;
        this.target = obj;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default:
                ContainerHolder containerHolder = (ContainerHolder) this.target;
                UnsupportedViewHolder unsupportedViewHolder = (UnsupportedViewHolder) this.holder;
                int i = UnsupportedViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(containerHolder, "$container");
                Intrinsics.checkNotNullParameter(unsupportedViewHolder, "this$0");
                // The row's item must be a FeedItem.DocumentItem, or this cast throws
                // ClassCastException.
                containerHolder.getActionHandler().onAction(((FeedItem.DocumentItem) unsupportedViewHolder.getItem()).id, GameCommand.SHUFFLE);
                return;
        }
    }
}
