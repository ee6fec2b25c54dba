/*
 * Long-click listener that consumes every long click by returning true, so the view's default
 * long-click handling does not run.
 */
package obfuscated;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {
    public final OneToOneChannelViewHolder viewHolder;

    public LongClickConsumer(OneToOneChannelViewHolder oneToOneChannelViewHolder) {
        this.viewHolder = oneToOneChannelViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
