/*
 * Runnable that, when asked to expand, makes the holder's action-button row as wide as the display
 * minus 59 dp and requests a layout, then invalidates the item view whether or not it expanded.
 */
package obfuscated;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class WidthAdjustRunnable implements Runnable {
    public final boolean expandWidth;
    public final TrailsAdapter.TrailViewHolder holder;

    @Override
    public final void run() {
        boolean expandWidth = this.expandWidth;
        TrailsAdapter.TrailViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if (expandWidth) {
            // Resources.getSystem() gives the whole display's width, not the parent view's, so the
            // width ignores the parent's size and padding.
            holder.binding.layoutLlActionButtons.getLayoutParams().width = Resources.getSystem().getDisplayMetrics().widthPixels - ToastUtils.dpToPx(59.0F);
            holder.binding.layoutLlActionButtons.requestLayout();
        }

        holder.itemView.invalidate();
    }

    public WidthAdjustRunnable(boolean expandWidth, TrailsAdapter.TrailViewHolder holder) {
        this.expandWidth = expandWidth;
        this.holder = holder;
    }
}
