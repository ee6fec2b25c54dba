/*
 * Supplies a fixed number of identical rows inflated from a border layout, with nothing bound per
 * position.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import obsfuctaed.UiHelper;

public class EditTrailBorderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once at construction, so the row count never changes afterwards.
     */
    public final int itemCount;

    public EditTrailBorderAdapter(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Custom view holder
        View view = UiHelper.inflate(parent, R.layout.layout_rearrange_post_border_item, parent, false);
        return new EditTrailBorderAdapter.CustomViewHolder(view);
    }

    /**
     * Left empty because every row looks the same.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Any value passed in is reported unchanged.
        return itemCount;
    }


    // Custom view holder for list item
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        // Custom view holder constructor
        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
