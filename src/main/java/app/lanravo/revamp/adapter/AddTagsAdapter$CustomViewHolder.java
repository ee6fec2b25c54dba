/*
 * A RecyclerView view holder that also implements View.OnClickListener, so one object can both
 * hold a row and receive clicks.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AddTagsAdapter$CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Being protected, this constructor can be called only from subclasses or from code in this
     * package.
     */
    protected AddTagsAdapter$CustomViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }
}
