/*
 * Shows LanraVo items as tiles with location, distance, thumbnail and a video marker, and a tap
 * opens the item's post view. When a TalePagination is given, getItemCount adds one position at
 * the end and getItemViewType marks it as the footer. Binding that footer asks for the next page
 * while hasMore is set, or shows an end-of-data or offline message. The footer holder stores its
 * spinner and text in adapter fields, so setFooterMessage and the footer binding act on the most
 * recently created footer, and setFooterMessage does nothing before one exists.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.ui.activities.FragmentPageActivity;
import app.lanravo.ui.interfaces.TalePagination;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows lanravo tiles. When a TalePagination is supplied, one footer row is added at the end;
 * binding it requests the next page, and it shows the end-of-data or offline message.
 */
public class TryOutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and may be null, which getItemCount treats as empty.
     */
    public final ArrayList<LanraVo> chats;
    public final Activity activity;
    /**
     * Set only by FooterViewHolder; both stay null until a footer row has been inflated.
     */
    public TextView footerText;
    public ProgressBar footerProgress;
    /**
     * Starts true, and nothing in this class changes it.
     */
    public boolean hasMore = true;
    public TalePagination pagination;

    /**
     * Without a TalePagination there is no footer row, and tile taps log the PLACES event instead
     * of the TRYOUT one.
     */
    public TryOutAdapter(Activity activity, ArrayList chats) {
        this.chats = chats;
        this.activity = activity;
    }

    public TryOutAdapter(Activity activity, ArrayList<LanraVo> chats, TalePagination tp) {
        this.chats = chats;
        this.activity = activity;
        this.pagination = tp;
    }

    /**
     * Hides the spinner and shows the message, or the no-internet text when offline. It does
     * nothing until a footer exists; footerText is set together with footerProgress, so checking
     * one is enough.
     */
    public void setFooterMessage(String message) {
        if (footerProgress != null) {
            footerProgress.setVisibility(View.GONE);
            if (NetworkManager.isNetworkAvailable(activity)) {
                footerText.setText(message);
            } else {
                footerText.setText(activity.getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 match what getItemViewType returns for tiles and the footer.
        if (viewType == 1) {
            View v = UiHelper.inflate(parent, R.layout.layout_try_outs, parent, false);
            return new CustomViewHolder(v);
        } else if (viewType == 2) {
            View v = UiHelper.inflate(parent, R.layout.layout_chat_footer_view, parent, false);
            return new FooterViewHolder(v);
        }
        return new CustomViewHolder(null);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Set on each bind and read by onClick, so a tap always opens the item currently shown in
         * this tile.
         */
        public String lanraVoId;
        public TextView locationTextView;
        public TextView distanceTextView;
        public ImageView thumbImageView;
        public ImageView videoIconView;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // The whole tile is the click target.
            itemView.setOnClickListener(this);
            RelativeLayout mediaLayout = (RelativeLayout) itemView.findViewById(R.id.mediaLayout);
            thumbImageView = (ImageView) itemView.findViewById(R.id.thumbImageView);
            locationTextView = (TextView) itemView.findViewById(R.id.locationTextView);
            distanceTextView = (TextView) itemView.findViewById(R.id.distanceTextView);
            videoIconView = (ImageView) itemView.findViewById(R.id.lanraVoVideoIcon);
        }

        @Override
        public void onClick(View v) {
            // Offline, a tap does nothing.
            if (NetworkManager.isNetworkAvailable(activity)) {

                // Whether a pagination is present chooses the analytics label.
                if (pagination != null) {
                    FirebaseAnalyticsEvent.logEvent("User Profile", "TRYOUT_POSTVIEW_CLICK");
                } else {
                    FirebaseAnalyticsEvent.logEvent("User Profile", "PLACES_POSTVIEW_CLICK");
                }

                // FragmentPageActivity is started with the fragment name and the item's id, read
                // from the holder rather than the list.
                Bundle data = new Bundle();
                data.putString("lanraVoId", lanraVoId);
                data.putString("fragment", "fragment_postview");
                Context context = activity;
                Intent intent = new Intent(context, FragmentPageActivity.class);
                intent.putExtras(data);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 items with pagination give 6 positions, with the footer at position 5. A
        // null list gives 0 even with pagination.
        if (pagination != null)
            return chats != null ? chats.size() + 1 : 0;
        else
            return chats != null ? chats.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 items and pagination, getItemCount is 4, so position 3 is the footer
        // (type 2) and positions 0 to 2 are tiles.
        if (pagination != null && position + 1 == getItemCount()) {
            return 2;
        }
        return 1;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Writes the adapter's footer fields, so only the latest footer holder can be updated.
            footerProgress = (ProgressBar) itemView.findViewById(R.id.progressBar);
            // Tints the spinner's indeterminate drawable dark grey.
            footerProgress.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
            footerText = (TextView) itemView.findViewById(R.id.footerTextView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            if (pagination != null) {
                // Each time the footer is bound while hasMore is set and the device is online,
                // loadNextPage is called again.
                if (hasMore && position == getItemCount() - 1) {
                    if (NetworkManager.isNetworkAvailable(activity)) {
                        pagination.loadNextPage();
                    } else {
                        setFooterMessage(activity.getString(R.string.no_internet_connection));
                    }
                } else if (!hasMore) {
                    // When no more data is expected, the spinner is hidden and the end-of-data
                    // text shown, or the no-internet text when offline.
                    if (footerProgress != null) {
                        footerProgress.setVisibility(View.GONE);
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            footerText.setText(activity.getString(R.string.no_more_data));
                        } else {
                            footerText.setText(activity.getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        } else if (holder instanceof CustomViewHolder) {
            // Tile positions are below chats.size(), since the footer takes the last position when
            // there is one.
            LanraVo chat = chats.get(position);
            CustomViewHolder customHolder = (CustomViewHolder) holder;

            // Keeps the id on the holder for the click handler.
            customHolder.lanraVoId = chat.getLanraVoId();

            // Hidden when invalid, so a recycled tile does not keep a previous item's location.
            if (StringUtils.isValid(chat.getCheckInLocation())) {
                customHolder.locationTextView.setText(chat.getCheckInLocation());
                customHolder.locationTextView.setVisibility(View.VISIBLE);
            } else {
                customHolder.locationTextView.setVisibility(View.GONE);
            }

            if (StringUtils.isValid(chat.getDistance())) {
                // Bold the number before the first space with the black font; for "2.5 km" that is
                // "2.5", and text with no space is bolded whole.
                customHolder.distanceTextView.setText(app.lanravo.revamp.utils.Utils.boldFirstWord(chat.getDistance(), activity));
                customHolder.distanceTextView.setVisibility(View.VISIBLE);
            } else {
                customHolder.distanceTextView.setVisibility(View.GONE);
            }

            // A valid image string shows the thumbnail; an invalid one hides the view entirely.
            if (StringUtils.isValid(chat.getLanraVoImage())) {

                customHolder.thumbImageView.setVisibility(View.VISIBLE);

                if (StringUtils.isValid(chat.getLanraVoImage())) {
                    try {
                        String imageUrl = "";
                        // With a valid caption, the image field is parsed as JSON and its "medium"
                        // or "mini" entry is used. Otherwise it is treated as a plain URL with a
                        // size query, so "abc" becomes "abc?size=mini" on a poor connection.
                        if (StringUtils.isValid(chat.getCaption())) {
                            JSONObject imageJson = new JSONObject(chat.getLanraVoImage());
                            if (Utils.isConnectionGood())
                                imageUrl = JSONUtils.getJsonString(imageJson, "medium");
                            else
                                imageUrl = JSONUtils.getJsonString(imageJson, "mini");
                        } else {
                            if (Utils.isConnectionGood())
                                imageUrl = chat.getLanraVoImage() + "?size=medium";
                            else
                                imageUrl = chat.getLanraVoImage() + "?size=mini";
                        }
                        Utils.loadImage(customHolder.thumbImageView, imageUrl);
                    } catch (JSONException ignored) {
                        customHolder.thumbImageView.setImageDrawable(null);
                    }
                }
            } else {
                customHolder.thumbImageView.setVisibility(View.GONE);
            }

            // isVideo is a string compared to "true" without regard to case, so it must be
            // non-null.
            if (chat.isVideo.equalsIgnoreCase("true")) {
                customHolder.videoIconView.setVisibility(View.VISIBLE);
            } else {
                customHolder.videoIconView.setVisibility(View.GONE);
            }
        }
    }
}
