/*
 * Long-click listener that forwards a long press to the comment view holder's content view, so
 * both trigger the same handling; returning true marks the event consumed.
 */
package obfuscated;

import android.view.View;

public final class LongClickForwarder2 implements View.OnLongClickListener {
    public final CommentsAdapter.CommentViewHolder viewHolder;

    public LongClickForwarder2(final CommentsAdapter.CommentViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        this.viewHolder.contentView.performLongClick();
        return true;
    }
}
