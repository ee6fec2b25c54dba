/*
 * Shows a list of collections as selectable title chips in a RecyclerView. onCreateViewHolder
 * inflates item_collection for every position, and onBindViewHolder hands each position to the
 * holder's bind. That bind reads the Collection at that index, styles the chip by its selected
 * state and stamps the adapter's categoryId onto it. A chip click is routed to the feed adapter
 * held by the click listener, which must be a CollectionItemListener, and is then logged to two
 * analytics sinks.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.lanravo.R;
import app.lanravo.revamp.fragment.HomeFragment;
import app.lanravo.revamp.model.Collection;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import obsfuctaed.CollectionItemListener;
import obsfuctaed.UiHelper;

public class CollectionsAdapter extends RecyclerView.Adapter {

    public List<Collection> collections;
    public Activity activity;
    public OnCollectionItemClickListener clickListener;
    /**
     * Copied into each Collection as it is bound, so every item shown by this adapter carries the
     * same category id.
     */
    public int categoryId;

    public interface OnCollectionItemClickListener {
    }

    public CollectionsAdapter(Activity activity, List<Collection> collections, int categoryId, OnCollectionItemClickListener clickListener) {
        this.activity = activity;
        this.collections = collections;
        this.categoryId = categoryId;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since it is read directly here and indexed by position in
        // bind.
        return collections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so onCreateViewHolder always takes its default branch.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            default:
                viewHolder = createTrailHolder(parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    /**
     * Binds a holder at its current adapter position, which can differ from its first position
     * after list changes. The holder must still have a position, because with NO_POSITION (-1) the
     * lookup in bind would fail.
     */
    public void bindHolder(@NonNull BaseViewHolder holder) {
        holder.bind(holder.getAdapterPosition());
    }

    @NonNull
    public BaseViewHolder createTrailHolder(@NonNull ViewGroup parent) {
        View v = UiHelper.inflate(parent, R.layout.item_collection, parent, false);
        return new CollectionsTrailViewHolder(v);
    }

    public class CollectionsTrailViewHolder extends BaseViewHolder {

        public final View itemView;

        @BindView(R.id.trailNameTextView)
        public TextView trailNameTextView;

        @BindView(R.id.collection_card)
        public CardView collectionCard;

        public CollectionsTrailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @Override
        public void bind(int position) {
            Collection item = collections.get(position);

            // Both branches set the text colour and the background, so a recycled chip never keeps
            // the style of the item it showed before.
            if (item.isSelected()) {
                trailNameTextView.setTextColor(activity.getResources().getColor(R.color.white));
                trailNameTextView.setBackground(VectorDrawableCompat.create(activity.getResources(), R.drawable.rounded_collection_border_selected, null));
            } else {
                trailNameTextView.setTextColor(activity.getResources().getColor(R.color.charcoal_grey));
                trailNameTextView.setBackground(VectorDrawableCompat.create(activity.getResources(), R.drawable.rounded_collection_border, null));
            }

            trailNameTextView.setText(item.getTitle());
            // This writes to the Collection object itself, so the category id is set on the model
            // and not only on the view.
            item.setCategoryId(categoryId);

            collectionCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires clickListener to be a CollectionItemListener. The
                    // collection click is forwarded to that listener's feed adapter together with
                    // this row's view.
                    StaggeredCustomFeedAdapter feedAdapter = ((CollectionItemListener) clickListener).feedAdapter;
                    feedAdapter.collectionClickListener.onCollectionClick(item, itemView);
                    FirebaseAnalyticsEvent.logEventWithParam("feed_collections", "feed_collections", "collection_id",
                            "" + item.getId());
                    // fall back to the home screen name when the feed has none of its own
                    Utils.sendFilterAnalytics(feedAdapter.screenName.isEmpty() ? HomeFragment.currentScreen : feedAdapter.screenName,
                            "Feed_Collections", "", "click", "" + item.getId(), "", "", "", "");
                }
            });
        }

        @Override
        public void bindContent() {

        }
    }
}
