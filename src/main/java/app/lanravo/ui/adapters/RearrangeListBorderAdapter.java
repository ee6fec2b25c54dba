/*
 * Supplies a fixed count of rows that all inflate the same border layout and carry no data.
 */
package app.lanravo.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import obsfuctaed.UiHelper;

public class RearrangeListBorderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once, so the row count never changes and no notify call is ever needed.
     */
    public final int itemCount;

    public RearrangeListBorderAdapter(int itemCount) {
        this.itemCount = itemCount;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = UiHelper.inflateWithRoot(parent, R.layout.layout_rearrange_post_border_item, parent, false);
        RecyclerView.ViewHolder rcv = new CustomViewHolder(layoutView);
        return rcv;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Left empty because every row looks the same and there is no per-position data to apply.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int p) {
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {

        public CustomViewHolder(View view) {
            super(view);
        }


    }

}
