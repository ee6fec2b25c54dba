/*
 * Deprecated RecyclerView adapter for tag rows. onCreateViewHolder inflates addtag_item into a
 * CustomViewHolder, and onBindViewHolder casts the generic holder back and hands it to
 * bindViewHolder. Each holder binds its tag-name view with ButterKnife and listens for clicks on
 * both the whole row and the text itself.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import obsfuctaed.UiHelper;

@Deprecated
public class AddTagsAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createViewHolder is where every holder of this adapter is made.
        CustomViewHolder holder = (CustomViewHolder) viewHolder;
        bindViewHolder(holder);
    }


    public void bindViewHolder(@NonNull CustomViewHolder holder) {
        holder.getAdapterPosition();
        throw null;
    }

    @NonNull
    public CustomViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View layout = UiHelper.inflate(parent, R.layout.addtag_item, null);
        return new CustomViewHolder(layout);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tagNameTextView)
        public TextView tagNameTextView;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before the next lines, since tagNameTextView is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            tagNameTextView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            throw null;
        }
    }
}
