/*
 * Long-click listener that hands a long press on a comment view to the holder's main layout and
 * always reports it consumed.
 */
package obfuscated;

import android.view.View;

public final class LongClickForwarder implements View.OnLongClickListener {
    public final CommentAdapter.CommentViewHolder holder;

    public LongClickForwarder(CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.holder.mainLayout.performLongClick();
        return true;
    }
}
