/*
 * Forwards a click to the holder's onItemClick callback.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener7 implements View.OnClickListener {

    public final ItemListAdapter.ItemViewHolder holder;

    @Override
    public final void onClick(final View view) {
        final ItemListAdapter.ItemViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // boundItem() is read at click time, so a recycled holder passes the item it shows now.
        viewHolder.onItemClick.invoke(viewHolder.boundItem());
    }

    public ActionClickListener7(final ItemListAdapter.ItemViewHolder viewHolder) {
        holder = viewHolder;
    }
}
