/*
 * Long-press handler that redirects the press to the holder's mainLayout, so the row-level
 * long-click logic runs.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

public class SelravoCommentsAdapter$5 implements View.OnLongClickListener {
    final SelravoCommentsAdapter.CustomViewHolder holder;

   public SelravoCommentsAdapter$5(SelravoCommentsAdapter adapter, SelravoCommentsAdapter.CustomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.mainLayout.performLongClick();
        // True marks the long press as handled, so the event is consumed here.
        return true;
    }
}
