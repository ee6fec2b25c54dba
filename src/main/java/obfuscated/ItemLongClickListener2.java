/*
 * Forwards a long click on a comment item to the holder's mainLayout and reports the event as
 * consumed.
 */
package obfuscated;

import android.view.View;

public final class ItemLongClickListener2
implements View.OnLongClickListener {
    public final CommentsAdapter.CommentViewHolder holder;

    public ItemLongClickListener2(CommentsAdapter.CommentViewHolder commentViewHolder) {
        this.holder = commentViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.holder.mainLayout.performLongClick();
        return true;
    }
}
