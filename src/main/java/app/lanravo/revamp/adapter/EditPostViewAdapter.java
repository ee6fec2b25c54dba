/*
 * Binds the TrailDetail list to large edit rows showing a thumbnail, a video badge,
 * comma-separated tags, a URL-decoded description and a check-in location name. Each click is
 * passed back to the EditPostFragment given to the constructor, which fills both listener fields.
 * Tapping the location, its name or the clear icon opens SelectEditLocationFragment with the
 * fragment's trailDetail. Tapping the description or narration runs BlurBehind with a callback
 * carrying the row position. A long press on the voice-note icon swaps in the record layout for
 * non-video items until the finger lifts.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.fragment.EditPostFragment;
import app.lanravo.revamp.fragment.EditPostFragment$1;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.widgets.FlowLayout;
import app.lanravo.ui.widgets.blur.BlurBehind;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

import obsfuctaed.UiHelper;

public class EditPostViewAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor argument, not copied.
     */
    public List<TrailDetail> items;

    /**
     * This field and locationSelect always point at the same EditPostFragment. onClick casts each
     * one back to that class.
     */
    public EditItemInformation itemInformation;
    public EditLocationSelect locationSelect;
    public Activity activity;


    /**
     * Takes an EditPostFragment in particular, so that class must implement both
     * EditItemInformation and EditLocationSelect.
     */
    public EditPostViewAdapter(Activity activity, EditPostFragment listener, List<TrailDetail> trailData) {

        this.activity = activity;
        this.locationSelect = listener;
        this.itemInformation = listener;
        this.items = trailData;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }


    /**
     * Row holder for the large layout, and the click, long-click and touch listener for its own
     * views. It is an inner class, so it reaches the adapter's fields directly.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
        public LinearLayout descriptionLayout, playAudioLayout, recordAudioLayout, highlightLayout, mainActionLayout,
                voiceNoteLayout, narrationLayout;
        public RelativeLayout locationLayout;
        public ImageView lanraVoThumb, clearImageView;
        public TextView locationNameTextView;
        public TextView narrationTextView;
        public FlowLayout tagLayout;
        public ImageView lanraVoVideoIcon, dummyImageView, lanraVoPlayAudioImageView, voiceNoteImageView;
        /**
         * Set by onBindViewHolder and read in onTouch. It is null until the holder has been bound
         * once.
         */
        public TrailDetail trail;

        public CustomViewHolder(View row) {
            super(row);
            new Handler();

            /*get views*/
            LinearLayout progressNotchLayout;
            TextView progressNotchTextView;
            ProgressBar audioProgressBar, lanraVoAudioProgressBar;
            TextView timerTextView, lanraVoTimerTextView;
            PlayerView videoPlayerView;
            TextView voiceNoteTextView;

            voiceNoteTextView = row.findViewById(R.id.voiceNoteTextView);
            locationLayout = row.findViewById(R.id.locationLayout);
            highlightLayout = row.findViewById(R.id.highlightLayout);
            descriptionLayout = row.findViewById(R.id.descriptionLayout);
            voiceNoteLayout = row.findViewById(R.id.voiceNoteLayout);
            playAudioLayout = row.findViewById(R.id.playAudioLayout);
            progressNotchLayout = row.findViewById(R.id.progressNotchLayout);
            lanraVoThumb = row.findViewById(R.id.lanraVoThumb);
            locationNameTextView = row.findViewById(R.id.locationNameTextView);
            LinearLayout modifyItemButton = row.findViewById(R.id.modifyItemButton);
            tagLayout = row.findViewById(R.id.tagLayout);
            dummyImageView = row.findViewById(R.id.dummyImageView);
            narrationLayout = row.findViewById(R.id.narrationLayout);
            narrationTextView = row.findViewById(R.id.narrationTextView);
            progressNotchTextView = row.findViewById(R.id.progressNotchTextView);
            lanraVoVideoIcon = row.findViewById(R.id.lanraVoVideoIcon);
            clearImageView = row.findViewById(R.id.clearImageView);
            voiceNoteImageView = row.findViewById(R.id.voiceNoteImageView);
            mainActionLayout = row.findViewById(R.id.mainActionLayout);
            recordAudioLayout = row.findViewById(R.id.recordAudioLayout);
            lanraVoAudioProgressBar = row.findViewById(R.id.lanraVoAudioProgressBar);
            audioProgressBar = row.findViewById(R.id.audioProgressBar);
            timerTextView = row.findViewById(R.id.timerTextView);
            lanraVoTimerTextView = row.findViewById(R.id.lanraVoTimerTextView);
            lanraVoPlayAudioImageView = row.findViewById(R.id.lanraVoPlayAudioImageView);
            videoPlayerView = row.findViewById(R.id.videoPlayerView);

            // Click listeners go only on these views. The voice-note icon gets a long-click
            // listener here, and its touch listener is attached later, in onLongClick.
            highlightLayout.setOnClickListener(this);
            descriptionLayout.setOnClickListener(this);
            narrationLayout.setOnClickListener(this);
            locationLayout.setOnClickListener(this);
            locationNameTextView.setOnClickListener(this);
            clearImageView.setOnClickListener(this);
            lanraVoPlayAudioImageView.setOnClickListener(this);
            voiceNoteImageView.setOnLongClickListener(this);

            SharedPreferences.instance();

        }

        @Override
        public void onClick(View view) {
            // All three location views lead to the same screen. The bundle carries the fragment's
            // trailDetail under "geo_chat" and names EditPostFragment as the source.
            if(view == locationLayout || view == locationNameTextView || view == clearImageView){

                EditPostFragment fragment = (EditPostFragment) locationSelect;
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_REVERT_LOCATION");
                Bundle bundle = new Bundle();
                bundle.putSerializable("geo_chat", fragment.trailDetail);
                bundle.putString("source", "EditPostFragment");
                fragment.callback.showFragment("SelectEditLocationFragment", bundle, false);
                return;
            }

            // Highlight taps are consumed with no action and no analytics event.
            if (view == highlightLayout) {
                //nothing to do for the highlight layout
                return;
            } else if (view == descriptionLayout || view == narrationLayout) {
                // The position is captured when the tap happens and passed into the callback that
                // runs once BlurBehind.execute finishes with the fragment's activity.
                int position = getAdapterPosition();
                EditPostFragment fragment = (EditPostFragment) itemInformation;
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_DESCRIPTION_CLICK");
                BlurBehind.getInstance().execute(fragment.activity, new EditPostFragment$1(fragment, position));
                return;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // After a long press, later touches of the same gesture reach onTouch only once this
            // listener is attached. The synthetic event has action 0, which is ACTION_DOWN, so the
            // record layout appears at once without waiting for a real down event.
            if (view == voiceNoteImageView) {
                view.setOnTouchListener(this);
                onTouch(view, MotionEvent.obtain(1, 1, 0, 0f, 0f, 0));
            }
            // Returning true marks the long press as consumed for every view, including ones with
            // no handling here.
            return true;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // DOWN, real or synthetic, shows the record layout when isVideo is empty. UP detaches
            // this listener, so ordinary touches later do nothing, and restores the main actions.
            // Any non-empty isVideo counts as video here, even "false", whereas onBindViewHolder's
            // badge needs "true".
            if (view == voiceNoteImageView) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    /*only show the record layout for images*/
                    if (!Utils.isNonEmptyString(trail.getSingleTrailDataList().getIsVideo())) {
                            mainActionLayout.setVisibility(View.GONE);
                            recordAudioLayout.setVisibility(View.VISIBLE);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.setOnTouchListener(null);
                    mainActionLayout.setVisibility(View.VISIBLE);
                    if(Utils.isNonEmptyString(trail.getSingleTrailDataList().getIsVideo())){
                        playAudioLayout.setVisibility(View.GONE);
                    }else {
                        recordAudioLayout.setVisibility(View.GONE);
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
    }

    /**
     * Every row uses the large media-item layout, whatever the view type.
     */
    public CustomViewHolder inflateViewHolder(ViewGroup parent) {
        View row = null;

            row = UiHelper.inflate(parent, R.layout.layout_location_media_item_large, null);
            CustomViewHolder viewHolder = new CustomViewHolder(row);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
       // A null list shows no rows.
       return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder viewHolder = (CustomViewHolder) holder;
        TrailDetail listingdatum = items.get(position);
        // The item is stored on the holder so that onTouch can read its isVideo flag later.
        viewHolder.trail = listingdatum;

            // An empty location sets an empty string instead of leaving the previous row's text in
            // a recycled holder.
            if (Utils.isNonEmptyString(listingdatum.getSingleTrailDataList().getCheckInLocation())) {
                viewHolder.locationNameTextView.setText(listingdatum.getSingleTrailDataList().getCheckInLocation());
            } else {
                viewHolder.locationNameTextView.setText("");
            }

            // The URL stays null unless the item has a post image. A fast connection picks mega,
            // otherwise mini. When no URL results, the pending load is cleared and the thumbnail
            // blanked, so a recycled row shows no stale image.
            String imageUrl = null;
            if (Utils.isNonEmptyString(listingdatum.getSingleTrailDataList().getPostIdImage())) {
                imageUrl = Utils.isConnectionFast() ? listingdatum.getSingleTrailDataList().getTrailImageList().getMega() : listingdatum.getSingleTrailDataList().getTrailImageList().getMini();
            }
            if (Utils.isNonEmptyString(imageUrl)) {
                Utils.loadImageWithCache(viewHolder.lanraVoThumb, imageUrl, Priority.HIGH, DiskCacheStrategy.ALL);
            } else {
                Glide.with(viewHolder.lanraVoThumb).clear(viewHolder.lanraVoThumb);
                viewHolder.lanraVoThumb.setImageDrawable(null);
            }
                /*check if its video*/
                if (Utils.isNonEmptyString(listingdatum.getSingleTrailDataList().getIsVideo()) && listingdatum.getSingleTrailDataList().getIsVideo().equalsIgnoreCase(String.valueOf(true))) {
                    viewHolder.lanraVoVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.lanraVoVideoIcon.setVisibility(View.GONE);
                }

                if (Utils.isNonEmptyString(listingdatum.getSingleTrailDataList().getTags())) {
                    // Tags are split on commas without trimming. "beach, sunset" gives "beach" and
                    // " sunset", and String.split drops trailing empty pieces, so "a,b," gives two
                    // tags.
                    String[] tagsArray = listingdatum.getSingleTrailDataList().getTags().split(",");
                    Utils.setupTagViews(viewHolder.tagLayout, tagsArray, activity);
                    viewHolder.tagLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tagLayout.setVisibility(View.GONE);
                }


                if (Utils.isNonEmptyString(listingdatum.getSingleTrailDataList().getDescription())) {
                    // The description is stored URL-encoded and decoded only for display.
                    viewHolder.narrationTextView.setText(Utils.urlDecode(listingdatum.getSingleTrailDataList().getDescription()));
                    viewHolder.narrationTextView.setVisibility(View.VISIBLE);
                    viewHolder.narrationLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.narrationTextView.setVisibility(View.GONE);
                    viewHolder.narrationLayout.setVisibility(View.GONE);
                }

                // The extra image is hidden only when tags and description are both empty. Either
                // one alone keeps it visible.
                if (!Utils.isNonEmptyString(listingdatum.getSingleTrailDataList().getTags()) && !Utils.isNonEmptyString(listingdatum.getSingleTrailDataList().getDescription())) {
                    viewHolder.dummyImageView.setVisibility(View.GONE);
                } else {
                    viewHolder.dummyImageView.setVisibility(View.VISIBLE);
                }


                // These layouts are reset to hidden on every bind, whatever the item holds, so a
                // recycled holder never keeps them open.
                viewHolder.voiceNoteLayout.setVisibility(View.GONE);
                viewHolder.highlightLayout.setVisibility(View.GONE);

        viewHolder.playAudioLayout.setVisibility(View.GONE);


    }

    /**
     * Marker interface with no methods, used only as the type of itemInformation.
     */
    public interface  EditItemInformation{
    }

    /**
     * Marker interface with no methods, used only as the type of locationSelect.
     */
    public interface EditLocationSelect{
    }
}
