/*
 * Shows the TrailDetail list as small thumbnail rows, each with an optional check-in location and
 * a cancel button that removes that item. onAttachedToRecyclerView stores the host list, which the
 * thumbnail click needs in order to smooth-scroll to its row. Binding cancels any earlier Glide
 * load, then fetches the mega or mini image depending on connection speed. Removing an item edits
 * the caller's list in place, and removing the last one finishes the activity held by the
 * listener, which must be a SelectEditLocationFragment.
 */
package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.fragment.SelectEditLocationFragment;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import obsfuctaed.UiHelper;

public class EditLocationViewAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied: removals in the cancel handler change the list the caller
     * passed in.
     */
    public List<TrailDetail> trails;
    /**
     * Null until onAttachedToRecyclerView runs, and a thumbnail click dereferences it.
     */
    public RecyclerView recyclerView;
    /**
     * Typed as a marker interface, but the cancel handler casts it to SelectEditLocationFragment
     * to reach its activity, so any other implementation fails with a ClassCastException.
     */
    public ClearMediaSelection selectionListener;

    public EditLocationViewAdapter(List<TrailDetail> trails,  ClearMediaSelection selectionListener) {
        super();
        this.trails = trails;
        this.selectionListener=selectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**
     * Row holder for the small layout, acting as the click listener for the thumbnail container
     * and the cancel icon. It is an inner class, so it reads the adapter's trails and recyclerView
     * directly.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout thumbContainer;
        public LinearLayout locationLayout;
        public TextView locationTextView;
        public ImageView lanraVoThumb;
        public ImageView cancelImageView;
        public View thumbTintView;

        public CustomViewHolder(View row) {
            super(row);

            //get views
            thumbContainer = row.findViewById(R.id.thumbContainer);
            locationLayout = row.findViewById(R.id.locationLayout);
            locationTextView = row.findViewById(R.id.locationTextView);
            lanraVoThumb = row.findViewById(R.id.lanraVoThumb);
            cancelImageView = row.findViewById(R.id.cancelImageView);
            thumbTintView = row.findViewById(R.id.thumbTintView);

            //set listeners
            thumbContainer.setOnClickListener(this);
            cancelImageView.setOnClickListener(this);
        }

        /*show the location if there is one, otherwise hide the location layout*/
        public void showLocation(String location) {
            if (StringUtils.isValid(location)) {
                locationLayout.setVisibility(View.VISIBLE);
                locationTextView.setText(location);
            } else {
                locationLayout.setVisibility(View.GONE);
            }
        }

        //fade in the cancel button and fade out the thumb tint
        public void revealCancelButton() {
            //fade in the cancel image view
            cancelImageView.setVisibility(View.VISIBLE);
            // Alpha is reset to 0 first, so the fade always starts fully transparent even if the
            // icon was left showing.
            cancelImageView.setAlpha(0);
            cancelImageView.animate().setDuration(100).alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    cancelImageView.animate().setListener(null);
                }
            });

            //fade out the thumb tint and hide it
            thumbTintView.animate().setDuration(100).alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The tint is hidden only after its fade finishes. INVISIBLE keeps its space,
                    // so the row layout does not shift.
                    thumbTintView.setVisibility(View.INVISIBLE);
                    thumbTintView.animate().setListener(null);
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (view == thumbContainer) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_POST_CLICK");

                // The position is read at click time, so the scroll targets the row where it
                // currently sits in the adapter.
                recyclerView.smoothScrollToPosition(getAdapterPosition());
                return;
            }

            if (view == cancelImageView) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_POST_REMOVE");
                // With one item left, removing it empties the list, and the screen is closed
                // instead of redrawn. With three items, removing position 1 leaves two, and the
                // else branch rebinds every row.
                if(trails.size()<=1) {
                    trails.remove(getAdapterPosition());
                    ((SelectEditLocationFragment)selectionListener).activity.finish();
                }else {
                    trails.remove(getAdapterPosition());
                    // notifyDataSetChanged rebinds all rows without a removal animation, so the
                    // positions of the remaining rows are refreshed.
                    notifyDataSetChanged();
                }
                return;
            }
        }
    }

    /**
     * Marker interface with no methods. It only serves as the declared type of selectionListener.
     */
    public  interface ClearMediaSelection {

    }

    /**
     * Every row uses the small media-item layout, whatever the view type.
     */
    public CustomViewHolder inflateViewHolder(ViewGroup parent) {
        View row = null;

        row = UiHelper.inflate(parent, R.layout.layout_location_media_item_small, null);
        CustomViewHolder viewHolder = new CustomViewHolder(row);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return trails != null ? trails.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The reference is kept so that holder clicks can scroll the list hosting this adapter.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder viewHolder = (CustomViewHolder) holder;
        TrailDetail listingdatum = trails.get(position);

            //clear the earlier thumbnail and any pending load, then load the image
            Glide.with(viewHolder.lanraVoThumb).clear(viewHolder.lanraVoThumb);
            viewHolder.lanraVoThumb.setImageDrawable(null);
            // An image loads only when the item has a post image. A fast connection picks the mega
            // URL, otherwise the mini one, and an empty chosen URL leaves the thumbnail blank.
            if (StringUtils.isValid(listingdatum.getSingleTrailDataList().getPostIdImage())) {
                String imageUrl = Utils.isConnectionFast() ? listingdatum.getSingleTrailDataList().getTrailImageList().getMega() : listingdatum.getSingleTrailDataList().getTrailImageList().getMini();
                if (Utils.isNonEmptyString(imageUrl)) {
                    Utils.loadImageWithCache(viewHolder.lanraVoThumb, imageUrl, Priority.HIGH, DiskCacheStrategy.ALL);
                }
            }

            //show the check-in location if there is one
            if (StringUtils.isValid(listingdatum.getSingleTrailDataList().getCheckInLocation())) {
                viewHolder.locationLayout.setVisibility(View.VISIBLE);
                viewHolder.locationTextView.setText(listingdatum.getSingleTrailDataList().getCheckInLocation());
            } else {
                viewHolder.locationLayout.setVisibility(View.GONE);
            }
    }
}
