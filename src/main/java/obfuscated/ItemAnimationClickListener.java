/*
 * Click handler for a trending-hashtag item that plays the holder's pulse animation and attaches a
 * listener to react when it ends.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAnimationClickListener implements View.OnClickListener {
    public final TrendingHashTagViewHolder holder;

    public ItemAnimationClickListener(TrendingHashTagViewHolder trendingHashTagViewHolder) {
        this.holder = trendingHashTagViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TrendingHashTagViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // -1 is RecyclerView's no-position value, meaning the holder is detached or being removed,
        // so clicks on stale rows are ignored.
        if (holder.getAdapterPosition() != -1) {
            holder.itemView.startAnimation(holder.pulseAnimation);
            holder.pulseAnimation.setAnimationListener(new PulseAnimationListener(holder));
        }
    }
}
