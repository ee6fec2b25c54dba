/*
 * Binds LanraVo posts into small thumbnail items that show a picture, an optional check-in
 * location and an optional cancel button. Thumbnails come from the local file when it is set;
 * otherwise they come from a JSON image field whose "mega" or "mini" URL is picked by network
 * quality. Tapping a thumbnail logs an analytics event, scrolls the attached RecyclerView to it
 * and highlights its border. Tapping cancel removes the matching entry from MultiPostSelection and
 * announces the change by broadcast and on RxBus. recyclerView is set only in
 * onAttachedToRecyclerView, so clicks need the adapter to be attached first.
 */
package obfuscated;

import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.selravo.R;
import app.lanravo.revamp.model.beans.LanraVo;

import app.lanravo.util.JSONUtils;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONObject;

public final class LocationMediaAdapter extends RecyclerView.Adapter {
    /**
     * Holds one border view per bound holder, in first-bind order. The click handler shows the
     * clicked holder's own border and hides the rest.
     */
    public ArrayList borderViews = new ArrayList();
    /**
     * The backing list may be null, in which case getItemCount reports 0; adapter positions index
     * it directly.
     */
    public ArrayList<LanraVo> geoChats;
    public OnItemActionListener listener;
    public RecyclerView recyclerView;
    /**
     * Decides whether bound items show the cancel icon; the constructor sets it to true.
     */
    public boolean showCancel;

    public interface OnItemActionListener {
    }

    /**
     * Caches one item's views and serves as click listener for both the thumbnail container and
     * the cancel icon, which onClick tells apart by identity.
     */
    public final class LocationMediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout thumbContainer;
        public ImageView cancelImageView;
        public ImageView lanraVoThumb;
        public LinearLayout locationLayout;
        public TextView locationTextView;
        public View viewBorder;

        public LocationMediaViewHolder(View view) {
            super(view);
            this.thumbContainer = (RelativeLayout) view.findViewById(R.id.thumbContainer);
            this.locationLayout = (LinearLayout) view.findViewById(R.id.locationLayout);
            this.locationTextView = (TextView) view.findViewById(R.id.locationTextView);
            this.lanraVoThumb = (ImageView) view.findViewById(R.id.lanraVoThumb);
            this.cancelImageView = (ImageView) view.findViewById(R.id.cancelImageView);
            this.viewBorder = view.findViewById(R.id.view_border);
            this.thumbContainer.setOnClickListener(this);
            this.cancelImageView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            if (view == this.thumbContainer) {
                AnalyticsLogger.logEvent("Create Post", "MULTI_POST_LOCATION_POST_CLICK");
                LocationMediaAdapter.this.recyclerView.smoothScrollToPosition(getAdapterPosition());
                OnItemActionListener listener = LocationMediaAdapter.this.listener;
                getAdapterPosition();
                // A null listener throws NullPointerException here, before any border changes.
                Objects.requireNonNull(listener);
                // Only the border of the clicked item stays visible
                for (View view2 : (ArrayList<View>) LocationMediaAdapter.this.borderViews) {
                    // A position of -1, when the holder is unbound, hides every border.
                    int bindingAdapterPosition = getBindingAdapterPosition();
                    if (bindingAdapterPosition >= 0 && view2 == LocationMediaViewHolder.this.viewBorder) {
                        view2.setVisibility(View.VISIBLE);
                        continue;
                    }
                    view2.setVisibility(View.GONE);
                }
            } else if (view == this.cancelImageView && getBindingAdapterPosition() >= 0 && getBindingAdapterPosition() < LocationMediaAdapter.this.geoChats.size()) {
                OnItemActionListener onItemActionListener = LocationMediaAdapter.this.listener;
                int bindingAdapterPosition2 = getBindingAdapterPosition();
                // The listener must be a SelectMediaFragment; a null listener fails
                // requireNonNull.
                Objects.requireNonNull((SelectMediaFragment) onItemActionListener);
                MultiPostSelection.removeFileFromSelection(MultiPostSelection.selectedChats.get(bindingAdapterPosition2).file);
                BroadcastUtils.broadcastAction(9);
                // Subscribers to KEY_TOGGLE_MEDIA receive the removed position paired with false,
                // for example IntBoolPair(2, false) for the third item.
                RxBus.get().post("KEY_TOGGLE_MEDIA", new IntBoolPair(bindingAdapterPosition2, false));
            }
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView2) {
        super.onAttachedToRecyclerView(recyclerView2);
        // Kept so item clicks can scroll; until attachment it stays null.
        this.recyclerView = recyclerView2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LocationMediaViewHolder locationMediaViewHolder = (LocationMediaViewHolder) viewHolder;
        LanraVo lanraVo = this.geoChats.get(i);
        // A holder's border is added on its first bind only, so reused holders add no duplicates;
        // the shown code never removes entries.
        if (!this.borderViews.contains(locationMediaViewHolder.viewBorder)) {
            this.borderViews.add(locationMediaViewHolder.viewBorder);
        }
        // Image source order is the local file path first, then the JSON image descriptor; if both
        // are blank, nothing is loaded and the thumb keeps its previous image.
        if (ChatExtensionsKt.isNonBlankString(lanraVo.file)) {
            app.lanravo.util.Utils.loadImage(locationMediaViewHolder.lanraVoThumb, lanraVo.file);
        } else if (ChatExtensionsKt.isNonBlankString(lanraVo.getLanraVoImage())) {
            ImageView imageView = locationMediaViewHolder.lanraVoThumb;
            try {
                JSONObject jSONObject = new JSONObject(lanraVo.getLanraVoImage());
                java.util.NavigableMap treeMap = app.lanravo.util.Utils.suffixes;
                ConnectivityManager connectivityManager = (ConnectivityManager) Selravo.getContext().getSystemService("connectivity");
                // On Wi-Fi the large image is always used; otherwise only on a good signal
                boolean useLargeImage = true;
                // Network type 1 is ConnectivityManager.TYPE_WIFI. With no Wi-Fi info, or with
                // Wi-Fi disconnected, the connection-class bandwidth quality decides.
                if (connectivityManager.getNetworkInfo(1) == null || !connectivityManager.getNetworkInfo(1).isConnected()) {
                    ConnectionQuality quality = ConnectionClassManager.getInstance().getCurrentBandwidthQuality();
                    switch (quality) {
                        case EXCELLENT:
                        case GOOD:
                            break;
                        default:
                            useLargeImage = false;
                            break;
                    }
                    quality.toString();
                }
                // For example, on mobile data with MODERATE quality the "mini" URL is loaded,
                // while EXCELLENT or GOOD selects "mega".
                app.lanravo.util.Utils.loadImage(imageView, useLargeImage ? JSONUtils.getJsonString(jSONObject, "mega") : JSONUtils.getJsonString(jSONObject, "mini"));
            } catch (Exception e) {
                // Any exception on this path, such as malformed JSON, clears the thumbnail so a
                // reused holder does not show a stale image.
                imageView.setImageDrawable(null);
            }
        }
        if (ChatExtensionsKt.isNonBlankString(lanraVo.getCheckInLocation())) {
            locationMediaViewHolder.locationLayout.setVisibility(View.VISIBLE);
            locationMediaViewHolder.locationTextView.setText(lanraVo.getCheckInLocation());
        } else {
            locationMediaViewHolder.locationLayout.setVisibility(View.GONE);
        }
        // Visibilities are set on every bind because holders are reused.
        if (this.showCancel) {
            locationMediaViewHolder.cancelImageView.setVisibility(View.VISIBLE);
        } else {
            locationMediaViewHolder.cancelImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item is inflated with a null parent, so the inflater applies no layout params from
        // the root element's XML attributes.
        return new LocationMediaViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_location_media_item_small_new_rect, null));
    }

    @Override
    public final int getItemCount() {
        ArrayList<LanraVo> arrayList = this.geoChats;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public LocationMediaAdapter(ArrayList arrayList, OnItemActionListener onItemActionListener) {
        // The list is stored by reference, not copied.
        this.geoChats = arrayList;
        this.listener = onItemActionListener;
        this.showCancel = true;
    }
}
