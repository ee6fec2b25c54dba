/*
 * Lists places in a RecyclerView, each row showing a check-in location, distance text, a thumbnail
 * and a video marker. The constructor reads the saved latitude and longitude from preferences and
 * registers the adapter with RxBus. Binding copies each place's trail id and post ids into its
 * holder. A tap posts them in a Bundle on the RxBus tag KEY_MICRO_USER_PLACES_CLICK, and what
 * happens next is left to RxBus subscribers.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.MicroPlaces;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;

import com.hwangjr.rxbus.RxBus;

import java.util.List;

import obsfuctaed.UiHelper;

public class MicroPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int CELL_TYPE_DATA = 1;
    private static final int CELL_TYPE_FOOTER = 2;
    public boolean hasMore = true;

    public final List<MicroPlaces.PlacesData> placesList;
    public final Context context;
    public float latitude;
    public float longitude;
    /**
     * Assigned by each FooterViewHolder constructor, so it holds the spinner of the footer built
     * most recently.
     */
    public ProgressBar progressBar;

    public MicroPlacesAdapter(Context context,List<MicroPlaces.PlacesData> micoPlacesList) {
        this.placesList = micoPlacesList;
        this.context = context;
        SPUtils.getUserId();
        // Falls back to 0.0f when no coordinate has been stored yet.
        latitude = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0.0f);
        longitude = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0.0f);
        // Registration happens in the constructor, so each new adapter instance becomes its own
        // RxBus subscriber.
        RxBus.get().register(this);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView locationView;
        public TextView distanceView;
        public ImageView thumbView;
        public ImageView videoIconView;
        /**
         * Empty defaults mean a tap before the first bind posts empty strings rather than null.
         */
        public String trailId = "";
        public String postIds = "";

        public CustomViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            RelativeLayout mediaLayout = (RelativeLayout) itemView.findViewById(R.id.mediaLayout);
            thumbView = (ImageView) itemView.findViewById(R.id.thumbImageView);
            locationView = (TextView) itemView.findViewById(R.id.locationTextView);
            distanceView = (TextView) itemView.findViewById(R.id.distanceTextView);
            videoIconView = (ImageView) itemView.findViewById(R.id.lanraVoVideoIcon);
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("trailId", trailId);
            bundle.putString("lanraVoId", postIds);
            // Subscribers must listen on this exact tag. The bundle carries the row's trailId and
            // postIds under "trailId" and "lanraVoId".
            RxBus.get().post("KEY_MICRO_USER_PLACES_CLICK", bundle);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            // MULTIPLY tints the indeterminate spinner with the dark_grey colour.
            progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
            TextView footerTextView = (TextView) itemView.findViewById(R.id.footerTextView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type picks the layout: layout_try_outs for a place row, layout_chat_footer_view
        // for the footer.
        switch (viewType) {
            case CELL_TYPE_DATA:
                return new CustomViewHolder(UiHelper.inflate(parent,R.layout.layout_try_outs,parent, false));
            case CELL_TYPE_FOOTER:
                return new FooterViewHolder(UiHelper.inflate(parent,R.layout.layout_chat_footer_view,parent, false));
            default:
                // Unknown view types get no layout
                return new CustomViewHolder(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing on size().
        return placesList != null ? placesList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows carry no data, so nothing is bound for them.
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof CustomViewHolder) {
            CustomViewHolder viewHolder = (CustomViewHolder) holder;
            // position indexes placesList directly, since every position is reported as a data
            // row.
            MicroPlaces.PlacesData data = placesList.get(position);
            viewHolder.trailId = data.getTrailId();
            viewHolder.postIds = data.getPostIds();
            if (Utils.isNonEmptyString(data.getCheckInLocation())) {
                viewHolder.locationView.setText(data.getCheckInLocation());
                viewHolder.locationView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.locationView.setVisibility(View.GONE);
            }

            // Result is not used; the server-provided distance is shown instead
            Utils.distanceBetween(data.getLatitude(), data.getLongitude(), latitude + "", longitude + "");

            if (Utils.isNonEmptyString(data.getDistance())) {
                viewHolder.distanceView.setText(Utils.boldFirstWord(data.getDistance(), Selravo.appContext));
                viewHolder.distanceView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.distanceView.setVisibility(View.GONE);
            }

            // Visibility depends on getLanraVoImage, but the URL is taken from
            // getMicroPlacesImageList.
            if (Utils.isNonEmptyString(data.getLanraVoImage())) {
                viewHolder.thumbView.setVisibility(View.VISIBLE);

                if (Utils.isNonEmptyString(data.getLanraVoImage())) {
                    // Any exception while picking or loading the URL, for example a null image
                    // list, is swallowed. The thumbnail then stays visible with whatever it held
                    // before.
                    try {
                        String url = "";
                        // A fast connection loads the medium image and anything slower loads the
                        // mini one.
                        if (Utils.isConnectionFast()) {
                            url = data.getMicroPlacesImageList().getMedium();
                        } else {
                            url = data.getMicroPlacesImageList().getMini();
                        }
                        Utils.loadImageHighPriority(viewHolder.thumbView, url);
                    } catch (Exception e) {

                    }
                }
            } else {
                viewHolder.thumbView.setVisibility(View.GONE);
            }

            // Only the text "true", in any letter case, shows the video icon.
            if(data.getIsVideo().equalsIgnoreCase("true")){
                viewHolder.videoIconView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.videoIconView.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public int getItemViewType(int position) {
        // Every position reports CELL_TYPE_DATA, so rows are always created as place rows.
        return CELL_TYPE_DATA;
    }

}
