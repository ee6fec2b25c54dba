/*
 * Supplies a fixed number of identical rows, each inflated from the rearrange post border layout
 * and never filled with data.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public final class RearrangeBorderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final int itemCount;

   public RearrangeBorderAdapter(int itemCount) {
      this.itemCount = itemCount;
   }

   @Override
   public final int getItemCount() {
      // The count is fixed at construction and no list is held, so a different count needs a new
      // adapter.
      return this.itemCount;
   }

   /**
    * Rows have no content that depends on their position, so binding does nothing.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RearrangeBorderAdapter.BorderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rearrange_post_border_item, parent, false));
   }

   public final class BorderViewHolder extends RecyclerView.ViewHolder {
      public BorderViewHolder(View view) {
         super(view);
      }
   }
}
