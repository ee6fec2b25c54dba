/*
 * Shows media thumbnails with locations like the small media strip, but leaves selection and
 * removal to a ClickListener and can hide the remove control. A selected item is marked by showing
 * its own holder's border view and hiding the border of every other holder that has been bound.
 * borderViews collects each distinct border view on its first bind and keeps it for the adapter's
 * lifetime.
 */
package app.lanravo.ui.adapters;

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
import java.util.List;

import obsfuctaed.UiHelper;

import org.json.JSONObject;

public class SmallMediaViewAdapterNewRectangle extends RecyclerView.Adapter {
    public ArrayList<LanraVo> chats;
    /**
     * Fixed at construction; when false, every row hides its remove icon.
     */
    public boolean showCancel;
    /**
     * Receives adapter positions. Changing chats and notifying the adapter are left to it, because
     * this adapter never edits the list.
     */
    public ClickListener listener;
    public RecyclerView recyclerView;
    /**
     * Holds one entry per holder that has been bound. Because holders are recycled, its size
     * tracks the number of holders created, not the number of items.
     */
    public List<View> borderViews = new ArrayList<>();

    public SmallMediaViewAdapterNewRectangle(ArrayList<LanraVo> geochats, ClickListener listener, boolean showCancel) {
        chats = geochats;
        this.listener = listener;
        this.showCancel = showCancel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public CustomViewHolder createHolder(ViewGroup parent) {
        View layoutView = UiHelper.inflate(parent, R.layout.layout_location_media_item_small_new_rect, null);
        return new CustomViewHolder(layoutView);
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

        // View does not override equals, so contains matches by identity and each holder's border
        // is added only once, however often it is rebound.
        if (!borderViews.contains(viewHolder.borderView))
            borderViews.add(viewHolder.borderView);

        if (StringUtils.isValid(lanraVo.file)) {
            Utils.loadImageSkipDiskCache(viewHolder.lanraVoThumb, lanraVo.file, true);
        } else if (StringUtils.isValid(lanraVo.getLanraVoImage())) {
            try {
                JSONObject imageJson = new JSONObject(lanraVo.getLanraVoImage());
                // A parse failure clears the thumbnail.
                Utils.loadImageSkipDiskCache(viewHolder.lanraVoThumb, Utils.isConnectionGood() ? JSONUtils.getJsonString(imageJson, "mega") : JSONUtils.getJsonString(imageJson, "mini"), true);
            } catch (Exception ignored) {
                viewHolder.lanraVoThumb.setImageDrawable(null);
            }
        }


        if (StringUtils.isValid(lanraVo.getCheckInLocation())) {
            viewHolder.locationLayout.setVisibility(View.VISIBLE);
            viewHolder.locationTextView.setText(lanraVo.getCheckInLocation());
        } else {
            viewHolder.locationLayout.setVisibility(View.GONE);
        }

        // Set on every bind because a recycled holder keeps the visibility from its previous row.
        if (showCancel) {
            viewHolder.cancelImageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cancelImageView.setVisibility(View.GONE);
        }
    }

    public interface ClickListener {
        void onItemSelected(int position);

        void onItemRemoved(int position);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView lanraVoThumb;
        public RelativeLayout thumbContainer;
        public LinearLayout locationLayout;
        public View borderView;
        public TextView locationTextView;
        public ImageView cancelImageView;

        public CustomViewHolder(View view) {
            super(view);
            thumbContainer = view.findViewById(R.id.thumbContainer);
            locationLayout = view.findViewById(R.id.locationLayout);
            locationTextView = view.findViewById(R.id.locationTextView);
            lanraVoThumb = view.findViewById(R.id.lanraVoThumb);
            cancelImageView = view.findViewById(R.id.cancelImageView);
            borderView = view.findViewById(R.id.view_border);

            thumbContainer.setOnClickListener(this);
            cancelImageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == thumbContainer) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_POST_CLICK");
                recyclerView.smoothScrollToPosition(getAdapterPosition());
                // The scroll and the selection callback both use the holder's adapter position at
                // the time of the tap.
                listener.onItemSelected(getAdapterPosition());
                // Shows only this holder's own border in borderViews and hides the rest. That list
                // is in first-bind order, not data order.
                for (View borderView : borderViews) {
                    if (CustomViewHolder.this.borderView == borderView) {
                        borderView.setVisibility(View.VISIBLE);
                    } else
                        borderView.setVisibility(View.GONE);
                }
            } else if (v == cancelImageView) {
                // Only reports the position; chats and borderViews are left unchanged here.
                listener.onItemRemoved(getAdapterPosition());
            }
        }
    }
}
