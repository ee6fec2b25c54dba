/*
 * Long-press handler that passes the press on to the holder's mainLayout, so the press reaches the
 * row's own long-click logic.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

public class SelravoCommentsAdapter$7 implements View.OnLongClickListener {
    final SelravoCommentsAdapter.CustomViewHolder holder;

   public SelravoCommentsAdapter$7(SelravoCommentsAdapter adapter, SelravoCommentsAdapter.CustomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.mainLayout.performLongClick();
        // The event is reported as consumed whatever the row did with it.
        return true;
    }
}
