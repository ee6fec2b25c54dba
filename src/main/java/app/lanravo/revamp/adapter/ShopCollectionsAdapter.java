/*
 * Lists shop collections as cards with a title and a round thumbnail; a tap posts the collection
 * on RxBus and logs analytics. There is one row type. onCreateViewHolder hands off to
 * createViewHolder, which inflates item_shop_collection into a CollectionsTrailViewHolder.
 * onBindViewHolder hands off to bindViewHolder, which asks the holder to bind itself. The holder
 * reads the outer adapter's collections list, so each holder stays tied to this adapter instance.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.Collection;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.selravo.analytics.Analytics2;
import app.selravo.analytics.AnalyticsParams;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.hwangjr.rxbus.RxBus;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import obsfuctaed.UiHelper;

public class ShopCollectionsAdapter extends RecyclerView.Adapter {

    public List<Collection> collections;
    public OnCollectionItemClickListener listener;


    public ShopCollectionsAdapter(Activity activity,  List<Collection> collections,
                                  OnCollectionItemClickListener listener) {
        this.collections = collections;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public void bindViewHolder(@NonNull BaseViewHolder holder) {
        // The position comes from the holder's getAdapterPosition, not from the position that
        // onBindViewHolder received.
        holder.bind(holder.getAdapterPosition());
    }

    @NonNull
    public BaseViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = UiHelper.inflate(parent, R.layout.item_shop_collection, parent, false);
        return new CollectionsTrailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createViewHolder, which builds a
        // CollectionsTrailViewHolder, a BaseViewHolder subclass.
        bindViewHolder((BaseViewHolder) holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets type 0, so all rows share one layout and one holder class.
        return 0;
    }

    public class CollectionsTrailViewHolder extends BaseViewHolder {

        @BindView(R.id.trailNameTextView)
        public TextView trailNameTextView;
        @BindView(R.id.iv_shop_collection)
        public CircleImageView shopCollectionImage;
        @BindView(R.id.collection_card)
        public CardView collectionCard;
        public final View rootView;

        public CollectionsTrailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }

        final ShopCollectionsAdapter outerAdapter() {
            return ShopCollectionsAdapter.this;
        }

        @Override
        public void bind(final int position) {

            final Collection item = collections.get(position);

            trailNameTextView.setText(item.getTitle());
            // Glide gets the application context, so the load follows the app's lifecycle rather
            // than a screen's. ic_default_circle shows until the thumbnail arrives, and loads run
            // at high priority.
            Glide.with(Selravo.appContext).load(item.getThumbImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_circle).fitCenter().clone().priority(Priority.HIGH))
                    .into(shopCollectionImage);
            collectionCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subscribers of the "collectionsall" tag receive the Collection object
                    // itself, before any analytics call runs.
                    RxBus.get().post("collectionsall", item);
                    FirebaseAnalyticsEvent.logEventWithParam("feed_collections", "feed_collections", "collection_id",
                            "" + item.getId());
                    Utils.sendFilterAnalytics("collections", "Feed_Collections", "", "click", "" + item.getId(), "", "", "", "");
                    HashMap<String, Object> map = new HashMap<>();
                    Analytics2.EventName eventName = Analytics2.EventName.shop_collections_clicked;
                    map.put(AnalyticsParams.event_type.name(), eventName.getEventType());
                    // toString fails here if getId() returns null, while the "" + concatenations
                    // above would give "null".
                    map.put(AnalyticsParams.collection_id.name(), item.getId().toString());
                    map.put(AnalyticsParams.collection.name(), item.getTitle());
                }
            });
        }

        @Override
        public void bindContent() {

        }
    }

    /**
     * Declares no methods; it only types the listener passed to the constructor.
     */
    public interface OnCollectionItemClickListener {
    }
}
