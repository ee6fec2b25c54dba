/*
 * Shows a list of collections in a RecyclerView, one data-bound item_collection row per item, all
 * of a single view type. The adapter keeps the activity for resources, the backing list, a
 * category id and a click listener. Binding styles each title by the item's selected flag, writes
 * the adapter's category id onto the Collection object itself, and forwards row taps to the
 * listener. The list is read live, so edits to it show up once the caller notifies the adapter.
 */
package obfuscated;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.Collection;
import app.selravo.R;

import java.util.List;
import java.util.Objects;

public final class CollectionAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public int categoryId;
    public List<Collection> collections;
    public CollectionSelectListener listener = null;


    /**
     * Receives the Collection bound to the tapped row and the view that was clicked, which is the
     * row's item container.
     */
    public interface CollectionSelectListener {
        void onItemClick(Collection collection, View view);
    }

    /**
     * The list is stored by reference, so getItemCount and bind see any later edits the caller
     * makes to it.
     */
    public CollectionAdapter(Activity activity, List<Collection> collections, int categoryId, CollectionSelectListener listener) {
        this.activity = activity;
        this.collections = collections;
        this.categoryId = categoryId;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Binds from the holder's current adapter position rather than the position argument; the
        // cast relies on every holder coming from onCreateViewHolder.
        CollectionViewHolder baseViewHolder = (CollectionViewHolder) viewHolder;
        baseViewHolder.bind(baseViewHolder.getAdapterPosition());
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The attach flag is false because RecyclerView adds the row view to the parent itself.
        ItemCollectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_collection, parent, false);
        return new CollectionViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.collections.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // With only one view type, any recycled holder can show any item.
        return 0;
    }

    public final class CollectionViewHolder extends RecyclerView.ViewHolder {
        public final ItemCollectionBinding binding;

        public CollectionViewHolder(ItemCollectionBinding itemCollectionBinding) {
            super(itemCollectionBinding.getRoot());
            this.binding = itemCollectionBinding;
        }

        private CollectionAdapter outerAdapter() {
            return CollectionAdapter.this;
        }

        public final void onRecycled() {
        }

        public final void bind(int position) {
            Collection collection = CollectionAdapter.this.collections.get(position);
            // Selected items get white text on the selected border; other items get charcoal grey
            // text on the plain border. Both branches set both the colour and the background, so a
            // recycled holder never keeps the previous row's style.
            if (collection.isSelected()) {
                this.binding.titleView.setTextColor(CollectionAdapter.this.activity.getResources().getColor(R.color.white));
                this.binding.titleView.setBackground(ResourcesCompat.getDrawable(CollectionAdapter.this.activity.getResources(), R.drawable.rounded_collection_border_selected, null));
            } else {
                this.binding.titleView.setTextColor(CollectionAdapter.this.activity.getResources().getColor(R.color.charcoal_grey));
                this.binding.titleView.setBackground(ResourcesCompat.getDrawable(CollectionAdapter.this.activity.getResources(), R.drawable.rounded_collection_border, null));
            }
            this.binding.titleView.setText(collection.getTitle());
            // This changes the shared Collection on every bind, so the listener receives the item
            // tagged with this adapter's category.
            collection.setCategoryId(CollectionAdapter.this.categoryId);
            // Each bind replaces the previous click listener with one that captures this row's
            // collection, so a tap reports the item bound most recently.
            this.binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CollectionAdapter.CollectionViewHolder holder = CollectionAdapter.CollectionViewHolder.this;
                    CollectionAdapter.CollectionSelectListener collectionSelectListener = holder.outerAdapter().listener;
                    collectionSelectListener.onItemClick(collection, view);
                }
            });
        }
    }

}
