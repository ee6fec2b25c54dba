/*
 * Long-press handler that triggers performLongClick on the holder's mainLayout, so a press
 * anywhere on this view acts like a row press.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

public class SelravoCommentsAdapter$8 implements View.OnLongClickListener {
    final SelravoCommentsAdapter.CustomViewHolder holder;

   public SelravoCommentsAdapter$8(SelravoCommentsAdapter adapter, SelravoCommentsAdapter.CustomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.mainLayout.performLongClick();
        // Returning true stops the long press from being treated as unhandled.
        return true;
    }
}
