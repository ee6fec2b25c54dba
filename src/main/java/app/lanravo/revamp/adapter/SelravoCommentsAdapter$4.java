/*
 * Long-press handler that forwards the press to the row's mainLayout through performLongClick, so
 * the row's own long-click behaviour runs.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

public class SelravoCommentsAdapter$4 implements View.OnLongClickListener {
    final SelravoCommentsAdapter.CustomViewHolder holder;

   public SelravoCommentsAdapter$4(SelravoCommentsAdapter adapter, SelravoCommentsAdapter.CustomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.mainLayout.performLongClick();
        // Returning true consumes the event for the pressed view.
        return true;
    }
}
