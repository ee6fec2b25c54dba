/*
 * Shows device videos as thumbnails that the user can pick in order; the selection lives in the
 * shared MultiSelectCenter, not in the adapter. Each bind reads the media's 1-based position in
 * that selection to show or hide a border and a number. It also parses the duration and loads a
 * 150x150 thumbnail with Glide. Tapping a thumbnail first dismisses the ListView if it is visible.
 * Otherwise the tap toggles the media in MultiSelectCenter, broadcasts the new selected count
 * through NotificationCenter, updates the tapped row's marker and sends analytics. Videos whose
 * duration is zero or unreadable cannot be selected and show a toast instead.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.beans.Media;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.multiselect.MultiSelectCenter;

import com.obsafen.video.trimmer.util.TrimVideoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

import obsfuctaed.UiHelper;

/**
 * Adapter to hold videos in recycler view
 */

public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * While this view is visible, a thumbnail tap only hides it and restores the recycler view's
     * alpha.
     */
    public ListView listView;
    public RecyclerView recyclerView;
    public final ArrayList<Media> mediaList;

    /**
     * Pulse animation played when a video is tapped
     */
    public final Animation pulseAnimation;

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Parsed from Media.duration on each bind. It is 0 when the text is missing or not an
         * integer, and 0 also blocks selection of the row.
         */
        public int duration;
        public ImageView thumbnailView;
        public TextView durationView;
        public TextView positionView;
        public View borderView;

        public VideoViewHolder(View imageLayout) {
            super(imageLayout);
            thumbnailView =  imageLayout.findViewById(R.id.lanraVoImageView);
            durationView =  imageLayout.findViewById(R.id.lanraVoVideoDuration);
            positionView =  imageLayout.findViewById(R.id.videoPositionTextView);
            borderView =  imageLayout.findViewById(R.id.selectedBorderView);
        }
    }

    /**
     * One Animation instance is loaded here and started on whichever thumbnail is tapped, so all
     * rows share it.
     */
    public VideosAdapter(Activity activity, ArrayList<Media> mediaList, ListView listView, RecyclerView recyclerView) {
        this.activity = activity;
        this.mediaList = mediaList;
        this.listView = listView;
        this.recyclerView = recyclerView;
        pulseAnimation =  AnimationUtils.loadAnimation(activity, R.anim.selected_pulse_reverse);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View imageLayout = UiHelper.inflateInParent(parent, R.layout.video_layout_row, parent, false);
        return new VideoViewHolder(imageLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {

        if (viewholder instanceof VideoViewHolder) {

            final VideoViewHolder videoHolder = (VideoViewHolder)viewholder;
            final Media media = mediaList.get(i);

            final String file = media.file;
            // Stays 0 for media not in the selection; otherwise it is the zero-based index plus
            // one, so the first picked video shows 1.
            int position = 0;

            if (MultiSelectCenter.indexOfMedia(media) >= 0) {
                position = MultiSelectCenter.indexOfMedia(media) + 1;
            }

            String durationTxt = media.duration;
            // An absent or empty duration becomes "0", so parsing yields zero instead of going
            // through the catch.
            if (durationTxt == null || durationTxt.isEmpty()){
                durationTxt = "0";
            }
            else {
                durationTxt = media.duration;
            }

            try {
                videoHolder.duration = Integer.parseInt(durationTxt);
            }
            catch (Exception ex){
                videoHolder.duration = 0;
            }

            // The thumbnail and duration text are set only for a valid file path; otherwise a
            // reused holder keeps its previous image and text. The 150x150 override limits the
            // decoded size, and clearOnDetach lets Glide clear the request when the image view
            // leaves the window.
            if (StringUtils.isValid(file)) {
                Glide.with(Selravo.appContext)
                        .load(new File(file))
                        .apply(new RequestOptions().override(150,150)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(videoHolder.thumbnailView)
                        .clearOnDetach();

                try {
                    if (videoHolder.duration > 0) {
                        videoHolder.durationView.setText(TrimVideoUtils.b(videoHolder.duration));
                    }
                    else {
                        videoHolder.durationView.setText("");
                    }
                } catch (Exception ignored) { }
            }

            // Both marker views are set on every bind, so a reused holder never shows another
            // row's selection.
            if (position >= 1) {
                videoHolder.borderView.setVisibility(View.VISIBLE);
                videoHolder.positionView.setVisibility(View.VISIBLE);
                videoHolder.positionView.setText(String.valueOf(position));
            } else {
                videoHolder.borderView.setVisibility(View.GONE);
                videoHolder.positionView.setVisibility(View.GONE);
            }

            videoHolder.thumbnailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A tap while the list is open is used only to close it; no selection change
                    // happens on that tap.
                    if (listView.getVisibility() == View.VISIBLE) {
                        listView.setVisibility(View.GONE);
                        recyclerView.setAlpha(1.0f);
                    }

                    else {
                        if (videoHolder.duration > 0) {
                            view.startAnimation(pulseAnimation);
                            MultiSelectCenter.toggleMedia(activity, media);

                            NotificationCenter.sendMediaSelect(MultiSelectCenter.getSelectedCount());

                            // Read again after toggling because the toggle may have added or
                            // removed this media, changing its index.
                            int selectedPosition = 0;
                            if (MultiSelectCenter.indexOfMedia(media) >= 0) {
                                selectedPosition = MultiSelectCenter.indexOfMedia(media) + 1;
                            }

                            if (selectedPosition >= 1) {
                                videoHolder.borderView.setVisibility(View.VISIBLE);
                                videoHolder.positionView.setVisibility(View.VISIBLE);
                                videoHolder.positionView.setText(String.valueOf(selectedPosition));

                                Utils.sendFilterAnalytics("select_page", "", "select_post", "click", "", "", "", "", "");
                            } else {
                                videoHolder.borderView.setVisibility(View.GONE);
                                videoHolder.positionView.setVisibility(View.GONE);

                                // Only deselection broadcasts RefreshCreateAdapter. This row's
                                // marker is updated directly, but the numbers shown on other rows
                                // are not recomputed here.
                                NotificationCenter.sendBroadcast(NotificationType.RefreshCreateAdapter);

                                Utils.sendFilterAnalytics("select_page", "", "deselect_post", "click", "", "", "", "", "");
                            }
                        } else {
                            // Zero duration covers both missing and unparsable duration text.
                            String message = "Sorry, this video cannot be loaded.";
                            app.lanravo.util.Utils.showCustomToast(activity, message, false, true);
                        }
                    }

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives zero items.
        return mediaList != null ? mediaList.size() : 0;
    }

}
