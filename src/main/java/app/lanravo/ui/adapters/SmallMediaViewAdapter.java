/*
 * Shows thumbnails of selected media items with their check-in location, each with a remove
 * control. A thumbnail comes from a local file when one is set, and otherwise from a JSON image
 * record whose larger or smaller entry is picked by connection quality. Tapping a thumbnail
 * scrolls the attached RecyclerView to it. Tapping remove deletes the item from the chats list;
 * removing the last item hands off to ClearMediaSelection instead of refreshing the list. The
 * holder also has fade animations that swap the tint overlay and the cancel icon.
 */
package app.lanravo.ui.adapters;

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
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

import org.json.JSONObject;

public class SmallMediaViewAdapter extends RecyclerView.Adapter {
    /**
     * The same list object the caller passed in, so removals made here change the caller's list
     * too.
     */
    public ArrayList<LanraVo> chats;
    /**
     * Called only when a removal leaves the list empty.
     */
    public ClearMediaSelection selectionListener;
    /**
     * Set on attach and used by holders to scroll; it stays null until the adapter is attached.
     */
    public RecyclerView recyclerView;

    public SmallMediaViewAdapter(ArrayList<LanraVo> chats, ClearMediaSelection selectionListener) {
        this.chats = chats;
        this.selectionListener = selectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public CustomViewHolder createHolder(ViewGroup parent) {
        View layoutView = UiHelper.inflate(parent, R.layout.layout_location_media_item_small, null);
        CustomViewHolder rcv = new CustomViewHolder(layoutView);
        return rcv;
    }

    @Override
    public int getItemCount() {
        return chats != null ? chats.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int i) {
        CustomViewHolder viewHolder = (CustomViewHolder) holder1;
        LanraVo lanraVo = chats.get(i);

        // A local file takes precedence over the server image.
        if (StringUtils.isValid(lanraVo.file)) {
            Utils.loadImageSkipDiskCache(viewHolder.lanraVoThumb, lanraVo.file, true);
        } else if (StringUtils.isValid(lanraVo.getLanraVoImage())) {
            try {
                // The image field holds JSON: the "mega" entry is used on a good connection and
                // "mini" otherwise. A parse failure clears the thumbnail so that a recycled view
                // does not keep an older image.
                JSONObject imageJson = new JSONObject(lanraVo.getLanraVoImage());
                Utils.loadImageSkipDiskCache(viewHolder.lanraVoThumb, Utils.isConnectionGood() ? JSONUtils.getJsonString(imageJson, "mega") : JSONUtils.getJsonString(imageJson, "mini"), true);
            } catch (Exception e) {
                viewHolder.lanraVoThumb.setImageDrawable(null);
            }
        }


        // Both branches set visibility because the holder may be recycled from a row that had a
        // location.
        if (StringUtils.isValid(lanraVo.getCheckInLocation())) {
            viewHolder.locationLayout.setVisibility(View.VISIBLE);
            viewHolder.locationTextView.setText(lanraVo.getCheckInLocation());
        } else {
            viewHolder.locationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the owner to react once the strip has no items left.
     */
    public interface ClearMediaSelection {
        void onSelectionCleared();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView lanraVoThumb;
        public RelativeLayout thumbContainer;
        public LinearLayout locationLayout;
        public View thumbTintView;
        public TextView locationTextView;
        public ImageView cancelImageView;

        public CustomViewHolder(View view) {
            super(view);
            this.thumbContainer = (RelativeLayout) view.findViewById(R.id.thumbContainer);
            this.locationLayout = (LinearLayout) view.findViewById(R.id.locationLayout);
            this.locationTextView = (TextView) view.findViewById(R.id.locationTextView);
            this.lanraVoThumb = (ImageView) view.findViewById(R.id.lanraVoThumb);
            this.cancelImageView = (ImageView) view.findViewById(R.id.cancelImageView);
            this.thumbTintView = view.findViewById(R.id.thumbTintView);

            thumbContainer.setOnClickListener(this);
            cancelImageView.setOnClickListener(this);
        }

        /**
         * Fades the tint in over 200 ms and the cancel icon out over 100 ms. Each end listener
         * removes itself so that a later animate() call on the same view does not run it again.
         */
        public void showTint() {
            thumbTintView.setVisibility(View.VISIBLE);
            thumbTintView.setAlpha(0f);
            thumbTintView.animate().setDuration(200).alpha(1f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    thumbTintView.animate().setListener(null);
                }
            });

            cancelImageView.animate().setDuration(100).alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    cancelImageView.setVisibility(View.INVISIBLE);
                    cancelImageView.animate().setListener(null);
                }
            });
        }

        /**
         * Applies the same visibility rule as onBindViewHolder, so one holder can be updated
         * without a rebind.
         */
        public void setLocation(String location) {
            if (StringUtils.isValid(location)) {
                locationLayout.setVisibility(View.VISIBLE);
                locationTextView.setText(location);
            } else {
                locationLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Mirror of showTint, with both fades taking 100 ms: the cancel icon fades in from 0 and
         * the tint fades out, ending invisible.
         */
        public void showCancel() {
            cancelImageView.setVisibility(View.VISIBLE);
            cancelImageView.setAlpha(0f);
            cancelImageView.animate().setDuration(100).alpha(1f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    cancelImageView.animate().setListener(null);
                }
            });
            thumbTintView.animate().setDuration(100).alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    thumbTintView.setVisibility(View.INVISIBLE);
                    thumbTintView.animate().setListener(null);
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (v == thumbContainer) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_POST_CLICK");
                recyclerView.smoothScrollToPosition(getAdapterPosition());
            } else if (v == cancelImageView) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_POST_REMOVE");
                // NO_POSITION means the holder no longer maps to a row, as during removal or a
                // pending update, so the tap is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // With one item left, the removal empties the list and the listener is told
                // instead of the rows being rebound. Otherwise notifyDataSetChanged rebinds every
                // row so that later holders pick up their shifted positions.
                if (chats.size() <= 1) {
                    chats.remove(position);
                    selectionListener.onSelectionCleared();
                } else {
                    chats.remove(position);
                    notifyDataSetChanged();
                }
            }
        }
    }
}
