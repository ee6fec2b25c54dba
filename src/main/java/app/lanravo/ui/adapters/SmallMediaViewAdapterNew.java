/*
 * Shows a list of media items as small thumbnails, each with an optional check-in location,
 * followed by one trailing "add more" cell. Tapping a thumbnail smooth-scrolls the attached
 * RecyclerView to that item, and its cancel button removes the item from the shared list and
 * rebinds everything. Tapping the add-more cell sets a draft preference flag, opens the create
 * screen and finishes the host activity. The scroll needs the recyclerView field, which is only
 * set once the adapter is attached.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SmallMediaViewAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RecyclerView recyclerView;
    public List<LanraVo> items;

    /**
     * Gains each holder's border view once, on that holder's first bind, so it grows to at most
     * one entry per created item holder.
     */
    public List<View> borderViews = new ArrayList<>();
    public Activity activity;

    /**
     * The list is kept by reference, so removals made by the cancel button also change the
     * caller's list.
     */
    public SmallMediaViewAdapterNew(List<LanraVo> items, ClickListener clickListener, Activity activity) {
        this.items = items;
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        if (items != null) {
            // One extra cell is reserved for add-more: three items give four cells, positions 0 to
            // 2 media and 3 add-more. A null list gives no cells at all, not even add-more.
            return items.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position holds the "add more" item
        if (position == items.size()) {
            // Type 1 selects the add-more layout in onCreateViewHolder; every other position is a
            // media item.
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the thumbnail click handler can scroll the list.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The add-more holder has no per-position data, so only media holders are bound.
        if (holder.getItemViewType() == 0) {
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;

            LanraVo momentItem = items.get(position);

            // Holders are reused for other positions, so this check stops the same border view
            // being added twice.
            if (!borderViews.contains(customViewHolder.borderView)) {
                borderViews.add(customViewHolder.borderView);
            }

            // A local file path takes priority over the image JSON.
            if (StringUtils.isValidText(momentItem.file)) {
                Utils.loadImageWithTransition(customViewHolder.thumb, momentItem.file, true);
            } else if (StringUtils.isValidText(momentItem.getLanraVoImage())) {
                try {
                    JSONObject imageObject = new JSONObject(momentItem.getLanraVoImage());
                    // With a connection the "mega" URL is used, otherwise "mini".
                    Utils.loadImageWithTransition(customViewHolder.thumb,
                            Utils.isInternetAvailable() ? JSONUtils.getString(imageObject, "mega") : JSONUtils.getString(imageObject, "mini"), true);
                } catch (Exception e1) {
                    // Malformed JSON clears the thumbnail so no image from a previous binding
                    // stays visible.
                    customViewHolder.thumb.setImageDrawable(null);
                }
            }

            // Both branches are needed because recycled holders keep the visibility set by their
            // last binding.
            if (StringUtils.isValidText(momentItem.getCheckInLocation())) {
                customViewHolder.locationLayout.setVisibility(View.VISIBLE);
                customViewHolder.locationText.setText(momentItem.getCheckInLocation());
            } else {
                customViewHolder.locationLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_location_media_item_small_new_add_more, null);
            return new AddMoreViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_location_media_item_small_new, null);
            return new CustomViewHolder(view);
        }
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout thumbContainer;
        public LinearLayout locationLayout;
        public TextView locationText;
        public ImageView thumb, cancelButton;
        public View borderView;

        public CustomViewHolder(View itemView) {
            super(itemView);
            thumbContainer = (RelativeLayout) itemView.findViewById(R.id.thumbContainer);
            locationLayout = (LinearLayout) itemView.findViewById(R.id.locationLayout);
            locationText = (TextView) itemView.findViewById(R.id.locationTextView);
            thumb = (ImageView) itemView.findViewById(R.id.lanraVoThumb);
            cancelButton = (ImageView) itemView.findViewById(R.id.cancelImageView);
            borderView = itemView.findViewById(R.id.view_border);

            thumbContainer.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == thumbContainer) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_POST_CLICK");
                // Scrolls to this holder's current position in the adapter.
                recyclerView.smoothScrollToPosition(getAdapterPosition());
            } else if (v == cancelButton) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_POST_REMOVE");
                // Removes by current adapter position, so the later items and the add-more cell
                // each move up one place; the full refresh then rebinds every cell.
                items.remove(getAdapterPosition());
                notifyDataSetChanged();

            }
        }
    }

    public class AddMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FrameLayout addMoreLayout;

        public AddMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            addMoreLayout = itemView.findViewById(R.id.fl_add_more);
            addMoreLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == addMoreLayout) {
                // Set before the create screen is launched so it can tell this is an add-more
                // request.
                AppPreference.putValue(activity, "draft_add_more", true);
                Intent cIntent = new Intent(activity, CreateGenericActivity.class);
                cIntent.putExtra("trailId", "");
                // Reorder-to-front brings an existing create screen forward instead of stacking a
                // new instance.
                cIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivityForResult(cIntent, 5);
                app.lanravo.revamp.utils.Utils.sendAnalyticsEvent("publish", "", "add_more", "click", "", "", "", "", "");
                // The host activity closes straight after launching, so it will not be around to
                // receive the result for request code 5.
                activity.finish();
            }
        }
    }

    public interface ClickListener {
    }

}
