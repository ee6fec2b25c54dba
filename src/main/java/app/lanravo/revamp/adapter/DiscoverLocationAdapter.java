/*
 * Shows discover locations as rows that the user toggles between added and not added. Each row's
 * state lives in the isSelected flag of its DiscoverData item, which binding reads. A click flips
 * that flag, logs the add or remove, and rebinds just that row. After any click the adapter
 * reaches into its listener, which must be a DiscoverLocationFragment, and makes that fragment's
 * addLocationLayout visible.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.DiscoverLocationFragment;
import app.lanravo.revamp.model.DiscoverLocation;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import obsfuctaed.UiHelper;

public class DiscoverLocationAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the caller; clicks change the isSelected field of these items in place.
     */
    public List<DiscoverLocation.DiscoverData> locations;
    /**
     * Must be a DiscoverLocationFragment, since the click handler casts it to reach
     * addLocationLayout.
     */
    public DiscoverCountListener countListener;

    public DiscoverLocationAdapter(Context context, List<DiscoverLocation.DiscoverData> locations, DiscoverCountListener countListener) {
        this.locations = locations;
        this.countListener = countListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // There is one row type, so viewType is ignored.
        return createViewHolder(viewGroup);
    }

    @NonNull
    public CustomViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = UiHelper.inflate(parent, R.layout.layout_discover_location_item, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindLocationItem((CustomViewHolder) viewHolder);
    }

    public void bindLocationItem(@NonNull CustomViewHolder holder) {
        // The holder's own adapter position is used and saved, because the click handler later
        // reads it from the holder to find the item.
        int position = holder.getAdapterPosition();
        holder.position = position;
        DiscoverLocation.DiscoverData locationData = locations.get(position);
        if (StringUtils.isValid(locationData.getName())) {
            holder.locationTitle.setText(locationData.getName());
            ImageView imageView = holder.locationImage;
            String image = locationData.getImage();
            Glide.with(Selravo.instance).load(image)
                    .apply(new RequestOptions().placeholder(R.color.more_tint).fitCenter().clone().priority(Priority.HIGH)).into(imageView);
        } else {
            // The text is blanked and the Glide request cleared so a recycled row does not show
            // the previous location's image.
            holder.locationTitle.setText("");
            Glide.with(Selravo.instance).clear(holder.locationImage);
        }
        // Selected rows show the added label and others the add icon; exactly one of the two is
        // visible.
        if (locationData.isSelected) {
            holder.addImage.setVisibility(View.GONE);
            holder.addedText.setVisibility(View.VISIBLE);
        } else {
            holder.addImage.setVisibility(View.VISIBLE);
            holder.addedText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.locations != null ? this.locations.size() : 0;
    }

    public interface DiscoverCountListener {
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView locationImage;
        public TextView addedText;
        public ImageView addImage;
        public TextView locationTitle;
        public int position;

        public CustomViewHolder(View view) {
            super(view);
            this.locationImage = (ImageView) view.findViewById(R.id.locationImageView);
            this.addedText = (TextView) view.findViewById(R.id.addedTextView);
            this.addImage = (ImageView) view.findViewById(R.id.addImageView);
            this.locationTitle = (TextView) view.findViewById(R.id.locationTitleTextView);
            // Row, add icon and added label share one handler, so tapping any of them toggles the
            // same item.
            this.addImage.setOnClickListener(this);
            this.addedText.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            DiscoverLocation.DiscoverData locationData = locations.get(position);
            // Event names use the state before the toggle: tapping an unselected Goa logs ADD_GOA,
            // and tapping it again logs REMOVE_GOA; a null name gives just ADD_ or REMOVE_.
            String upperName = locationData.getName() != null ? locationData.getName().toUpperCase() : "";
            if (!locationData.isSelected) {
                FirebaseAnalyticsEvent.logEvent(UiHelper.newBuilder("ADD_").append(upperName).toString(), UiHelper.newBuilder("ADD_").append(upperName).toString());
                Utils.sendFilterAnalytics("more_location", "location_list", "add_location", "click", "" + locationData.getId(), "", "", "", "");
            } else {
                FirebaseAnalyticsEvent.logEvent(UiHelper.newBuilder("REMOVE_").append(upperName).toString(), UiHelper.newBuilder("REMOVE_").append(upperName).toString());
                Utils.sendFilterAnalytics("more_location", "location_list", "remove_location", "click", "" + locationData.getId(), "", "", "", "");
            }
            locationData.isSelected = !locationData.isSelected;
            // Rebinds only the tapped row so it switches between the add icon and the added label.
            DiscoverLocationAdapter.this.notifyItemRangeChanged(position, 1, null);
            DiscoverCountListener listener = DiscoverLocationAdapter.this.countListener;
            // The selection flags are read but not used further.
            for (DiscoverLocation.DiscoverData item : new ArrayList<>(locations)) {
                boolean isSelected = item.isSelected;
            }
            // The layout is shown after every tap, whether the item was added or removed; a null
            // layout is skipped.
            RelativeLayout addLocationLayout = ((DiscoverLocationFragment) listener).addLocationLayout;
            if (addLocationLayout != null) {
                addLocationLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
