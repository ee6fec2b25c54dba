package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * The trending hashtag card's click listener (it shared ClickHandler9 under the kinds other than
 * 0): plays the holder's click animation and lets FeedCardAnimationListener open the feed when it
 * ends. A holder already detached from its adapter ignores the click.
 */
public final class TrendingCardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TrendingCardClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                TrendingHashTagViewHolder trendingHashTagViewHolder = (TrendingHashTagViewHolder) this.target;
                int initialState = TrendingHashTagViewHolder.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(trendingHashTagViewHolder, "this$0");
                // A holder already detached from its adapter reports -1, and its clicks are
                // ignored.
                if (trendingHashTagViewHolder.getAdapterPosition() != -1) {
                    trendingHashTagViewHolder.itemView.startAnimation(trendingHashTagViewHolder.clickAnimation);
                    trendingHashTagViewHolder.clickAnimation.setAnimationListener(new FeedCardAnimationListener(trendingHashTagViewHolder));
                    return;
                }
                return;
        }
    }
}
