/*
 * Feeds a list of discover buckets followed by one trailing see-all card. The item count is the
 * bucket count plus one, and getItemViewType marks the final slot as type 1. onCreateViewHolder
 * and onBindViewHolder pick the holder and the bind logic from that type. Taps are published on
 * the RxBus, each only while the network is available: a bucket row posts its id and name under
 * openbucket, and the see-all card posts the source id under BUCKETS_ALL.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.DiscoverBuckets;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

public class DiscoverBucketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the see-all card's images and description, so it must be non-null whenever the list
     * has a see-all slot, that is, whenever buckets is non-null.
     */
    public DiscoverBuckets discoverBuckets;
    /**
     * Bucket rows in display order; null yields an empty list with no see-all card.
     */
    public ArrayList<DiscoverBuckets.Buckets> buckets;
    public final Context context;
    /**
     * Posted as a string with the BUCKETS_ALL event.
     */
    public int sourceId;

    public DiscoverBucketsAdapter(Context context, ArrayList<DiscoverBuckets.Buckets> buckets, DiscoverBuckets discoverBuckets, int sourceId){
        this.context = context;
        this.buckets = buckets;
        this.discoverBuckets = discoverBuckets;
        this.sourceId = sourceId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the trailing see-all card; every other type gets a bucket row.
        if (viewType==1){
            View view = UiHelper.inflate(parent, R.layout.discovery_category_layout_row_more, null);
            return new CustomCategoryMoreViewHolder(view);
        }else{
            View eventView = UiHelper.inflate(parent, R.layout.discovery_category_layout_row, null);
            return new CustomCategoryViewHolder(eventView);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the see-all card: with 3 buckets the count is 4, positions 0 to 2 are
        // buckets and position 3 is see-all.
        return buckets!=null?buckets.size()+1:0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 1, so buckets.get is never reached with the see-all
        // position.
        if(position == getItemCount() - 1){
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof CustomCategoryViewHolder) {
            final CustomCategoryViewHolder interestViewHolder = (CustomCategoryViewHolder) holder;
            final DiscoverBuckets.Buckets categoryData = buckets.get(position);
            // The id is kept as text for the click analytics and the openbucket payload.
            interestViewHolder.categoryId = categoryData.getId()+"";
            interestViewHolder.categoryName = categoryData.getName();
            categoryData.getBucketInfo().getBucketName();
            categoryData.getBucketInfo().getBucketImage();

            categoryData.getBucketInfo().getTrails();
            categoryData.getBucketInfo().getViews();
            categoryData.getBucketInfo().getLikes();
            // When the name is not valid, neither the label nor the badge is touched, so a
            // recycled row keeps whatever its previous bucket set.
            if(StringUtils.isValid(categoryData.getName())){
                interestViewHolder.interestText.setText(categoryData.getName());
                // The feature badge appears only for the bucket named Featured Posts, compared
                // ignoring case.
                if(categoryData.getName().equalsIgnoreCase("Featured Posts")){
                    interestViewHolder.featureImage.setVisibility(View.VISIBLE);
                }else{
                    interestViewHolder.featureImage.setVisibility(View.GONE);
                }
            }

            // No request is made for an invalid image string, so the icon, label and tint keep
            // their current state.
            if(StringUtils.isValid(categoryData.getImage())) {
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.HIGH);
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                transitionOptions.crossFade();
                // The application object is the Glide context, so the request is not bound to an
                // activity lifecycle; clearOnDetach clears it when the icon view is detached from
                // the window.
                Glide.with(Selravo.instance).load(categoryData.getImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Label and tint are hidden on failure as well as on success, so
                                // once any load finishes only the icon area shows; returning false
                                // lets Glide go on to set the result or error drawable itself.
                                interestViewHolder.interestText.setVisibility(View.GONE);
                                interestViewHolder.tintView.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                interestViewHolder.interestText.setVisibility(View.GONE);
                                interestViewHolder.tintView.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .apply(requestOptions)
                        .transition(transitionOptions)
                        .into(interestViewHolder.interestIcon).clearOnDetach();
            }
        }else if(holder instanceof CustomCategoryMoreViewHolder){
            CustomCategoryMoreViewHolder cvh = (CustomCategoryMoreViewHolder) holder;
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade();
            Glide.with(Selravo.instance).load(discoverBuckets.getSeeAll().getTitle())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .apply(new RequestOptions().fitCenter().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.HIGH))
                    .transition(transitionOptions)
                    .into(cvh.thumbImage).clearOnDetach();
            // The shared Utils loader also targets thumbImage, here with the see-all image, high
            // priority and automatic disk caching.
            Utils.loadImageWithCache(cvh.thumbImage, discoverBuckets.getSeeAll().getImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
            // The see-all description is shown in the count text view.
            cvh.bucketCount.setText(discoverBuckets.getSeeAll().getDesc());
        }
    }

    public class CustomCategoryMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView thumbImage;
        public TextView bucketCount;

        public CustomCategoryMoreViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.thumbImageView);
            bucketCount = view.findViewById(R.id.bucketCountTextView);
            TextView seeAll = view.findViewById(R.id.tvSeeAllTitle);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Offline taps do nothing and log nothing.
            if(NetworkManager.isNetworkAvailable(context)) {
                FirebaseAnalyticsEvent.logEvent("BUCKET_SEEALL", "BUCKET_SEEALL");
                Utils.sendFilterAnalytics("shop","bucket_card", "bucket_more", "click", "", "", "", "", "");
                // Subscribers to the BUCKETS_ALL tag receive the source id as text.
                RxBus.get().post("BUCKETS_ALL", sourceId+"");
            }
        }
    }

    public class CustomCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Matches the type getItemViewType returns for bucket rows.
         */
        public static final int DEFAULT_TYPE = 0;
        public TextView interestText;
        public ImageView interestIcon;
        public ImageView featureImage;
        public View tintView;
        public String categoryName;
        public String categoryId;

        public CustomCategoryViewHolder(View view) {
            super(view);
            interestIcon = (ImageView) view.findViewById(R.id.interestIcon);
            interestText = (TextView) view.findViewById(R.id.interestTextView);
            featureImage = (ImageView) view.findViewById(R.id.featureImageView);
            tintView = view.findViewById(R.id.tintView);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Needs both network and a valid name; categoryName is set on every bind, so it refers
            // to the row's current bucket.
            if(NetworkManager.isNetworkAvailable(context) && StringUtils.isValid(categoryName)) {
                FirebaseAnalyticsEvent.logEvent("Search", UiHelper.prefixedBuilder("Search", "CUSTOM_CATEGORY_CLICK").append(categoryName).append("_CT").toString());
                Utils.sendFilterAnalytics("shop", "bucket_card", "bucket_click", "click", UiHelper.joinToString(new StringBuilder(), categoryId, ""), "", "", "", "");
                ExploreSearch exploreSearch = new ExploreSearch();
                // CustomCategories is an inner class, so it has to be created through an
                // ExploreSearch instance.
                ExploreSearch.CustomCategories customCategories = exploreSearch.new CustomCategories();
                customCategories.setCategoryId(categoryId+"");
                customCategories.setCategoryName(categoryName);
                // The payload carries only the id and name; subscribers to openbucket receive it.
                RxBus.get().post("openbucket", customCategories);
            }
        }
    }
}
