/*
 * Shows a list of external image and video items with one footer row at the end, and hands the
 * picked item back to the calling activity. getItemViewType maps the last position to the footer
 * type 2 and every other position to 1 for video or 0 for image. onCreateViewHolder uses the same
 * numbers to choose a row layout. A row click stores selectedPosition, then either sends a remote
 * URL through ExternalMediaDownloader, which calls back onMediaDownloaded, or passes the path
 * straight to onMediaDownloaded, which returns result 555 with the caption and finishes the
 * activity. The footer holder puts its views in adapter fields, which showFooterMessage and
 * showNoMoreData update according to hasMoreData.
 */
package app.lanravo.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.services.asynctask.ExternalMediaDownloader;
import app.lanravo.revamp.model.beans.ExternalMediaModel;
import app.lanravo.ui.interfaces.ExternalMediaListener;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.PicassoModule;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.obsafen.video.trimmer.util.TrimVideoUtils;

import app.lanravo.util2.CommonHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class InstagramRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExternalMediaDownloader.ServerUrlDownloadListener {
    public Activity activity;
    public ArrayList<ExternalMediaModel> mediaList;
    /**
     * Overwritten on every bind with the entry being bound, so it refers to the most recently
     * bound row rather than a clicked one.
     */
    public ExternalMediaModel selectedMedia;
    /**
     * Starts true; while true, binding the last row checks the network, and once false every bind
     * calls showNoMoreData.
     */
    public boolean hasMoreData = true;
    /**
     * Stays null until a FooterViewHolder is created, which is why the footer methods check
     * footerProgressBar before touching either view.
     */
    public TextView footerTextView;
    public ProgressBar footerProgressBar;
    public final ExternalMediaListener listener;
    /**
     * Set by the click handlers before any download starts and read in onMediaDownloaded to find
     * the caption.
     */
    public int selectedPosition;

    public InstagramRecyclerViewAdapter(Activity activity, ArrayList<ExternalMediaModel> mediaList, ExternalMediaListener listener) {
        this.activity = activity;
        this.mediaList = mediaList;
        this.listener = listener;
    }

    public class ImageCustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Copied in onBindViewHolder so the click handler knows which list entry this row shows.
         */
        public int position;
        public ImageView imageView;
        public String imageUrl, thumbUrl;

        public ImageCustomViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.lanraVoImageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_INSTAGRAM_POST_IMAGE_CLICK");

            selectedPosition = position;
            if (imageUrl.contains("http") && imageUrl.contains(".jpg")) {
                new ExternalMediaDownloader(activity, InstagramRecyclerViewAdapter.this, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "image", imageUrl);
            } else
                onMediaDownloaded(imageUrl, "image");
        }
    }

    public class VideoCustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public TextView durationText;
        public ImageView imageView;
        public String imageUrl, thumbUrl, videoUrl;

        public VideoCustomViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(R.id.lanraVoImageView);
            durationText = itemView.findViewById(R.id.lanraVoVideoDuration);
        }

        @Override
        public void onClick(View v) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_INSTAGRAM_POST_VIDEO_CLICK");

            selectedPosition = position;
            // Same rule as for images, but the URL must contain ".mp4"; other values are returned
            // as they are.
            if (videoUrl.contains("http") && videoUrl.contains(".mp4")) {
                new ExternalMediaDownloader(activity, InstagramRecyclerViewAdapter.this, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "video", videoUrl);
            } else
                onMediaDownloaded(videoUrl, "video");
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            // Assigns adapter-wide fields, so when the footer holder is created again the newest
            // views replace the old ones.
            footerProgressBar = itemView.findViewById(R.id.progressBar);
            footerTextView = itemView.findViewById(R.id.footerTextView);
        }
    }

    @Override
    public void onMediaDownloaded(String mediaPath, String mediaType) {

        // Reads the name of the entry at selectedPosition, so a click must set that field before
        // this callback runs.
        String caption = mediaList.get(selectedPosition).name;

        Intent intent = new Intent();
        // Both branches put the same three extras, differing only in the source value; any other
        // media type still sets the result and finishes, but with an empty intent.
        if (mediaType.equalsIgnoreCase("video")) {
            intent.putExtra("outputFile", mediaPath);
            intent.putExtra("outputExtraData", caption);
            intent.putExtra("outputSource", "video");
        } else if (mediaType.equalsIgnoreCase("image")) {
            intent.putExtra("outputFile", mediaPath);
            intent.putExtra("outputExtraData", caption);
            intent.putExtra("outputSource", "image");
        }
        // The caller has to check for result code 555 to receive the file path and caption.
        activity.setResult(555, intent);
        activity.finish();
    }

    public void showFooterMessage(String msg) {
        if (footerProgressBar != null) {
            footerProgressBar.setVisibility(View.GONE);
            // When the network is down, the no-internet text replaces the given message.
            if (NetworkManager.isNetworkAvailable(activity)) {
                footerTextView.setText(msg);
            } else {
                footerTextView.setText(activity.getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * A null list gives zero rows and no footer; otherwise the count is size plus one, e.g. 3
     * entries give 4 rows.
     */
    @Override
    public int getItemCount() {
        // one extra row for the footer
        return mediaList != null ? mediaList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries, position 3 plus one equals the count of 4, so the footer gets type 2.
        if (position + 1 == getItemCount())
            return 2;

        return mediaList.get(position).isVideo ? 1 : 0;
    }

    /**
     * A footer holder matches neither branch, so only the footer logic at the end of this method
     * runs for it.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ImageCustomViewHolder) {
            ImageCustomViewHolder viewHolder = (ImageCustomViewHolder) holder;
            selectedMedia = mediaList.get(position);

            viewHolder.imageUrl = selectedMedia.standardImage;
            viewHolder.position = position;

            // For entries whose source matches that string resource, an image loads only when both
            // the standard and thumbnail URLs are valid text; other sources need only the standard
            // URL.
            if (selectedMedia.source.equalsIgnoreCase(activity.getString(R.string.instagram))) {
                viewHolder.thumbUrl = selectedMedia.thumbImage;

                if (StringUtils.isValidText(viewHolder.imageUrl) && StringUtils.isValidText(viewHolder.thumbUrl)) {
                    if (viewHolder.imageUrl.contains("http")) // If data is from external server
                        Utils.loadImageWithTransition(viewHolder.imageView, viewHolder.imageUrl, true);
                    else
                        Utils.loadImageWithTransition(viewHolder.imageView, selectedMedia.standardImage, true);
                }

            } else
                 if (StringUtils.isValidText(viewHolder.imageUrl))
                     Utils.loadImageWithTransition(viewHolder.imageView, viewHolder.imageUrl, true);

        } else if (holder instanceof VideoCustomViewHolder) {
            VideoCustomViewHolder viewHolder = (VideoCustomViewHolder) holder;
            selectedMedia = mediaList.get(position);

            viewHolder.imageUrl = selectedMedia.standardImage;
            viewHolder.videoUrl = selectedMedia.standardVideo;
            viewHolder.position = position;

            if (selectedMedia.source.equalsIgnoreCase(activity.getString(R.string.instagram))) {
                viewHolder.thumbUrl = selectedMedia.thumbImage;

                // Made final so the background task can use it, and compared after the task
                // finishes to detect a recycled holder.
                final String videoPath = selectedMedia.standardVideo;
                try {
                    AsyncTask task = new AsyncTask() {
                        @Override
                        public Object doInBackground(Object[] param) {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {

                                String duration = null;

                                // An invalid path skips the retriever and returns null, so no
                                // duration text is set.
                                if (StringUtils.isValidText(videoPath)) {
                                    // use one of overloaded setDataSource() functions to set your data source
                                    retriever.setDataSource(videoPath, new HashMap<String, String>());
                                    duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
                                }
                                return duration;

                            } catch (RuntimeException ex) {
                                return null;
                            } finally {
                                // The retriever is released on both the success and failure paths,
                                // and errors from releasing are discarded.
                                try {
                                    retriever.release();
                                } catch (Exception ex) {
                                }
                            }
                        }

                        public void onPostExecute(Object duration) {
                            super.onPostExecute(duration);

                            // The holder may have been rebound to another video while the task
                            // ran, so the duration is written only if the holder's current
                            // videoUrl still equals the path that was measured.
                            if (StringUtils.isValidText((String) duration) && videoPath.equals(viewHolder.videoUrl))
                                viewHolder.durationText.setText(TrimVideoUtils.a(Integer.parseInt((String) duration)));

                        }
                    };
                    // Runs on the thread pool so that reading metadata for several rows does not
                    // block on one serial queue.
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } catch (Exception e) {
                }

                // Remote URLs load from imageUrl resized to 200 by 200; otherwise the entry's
                // lowImage is loaded at its own size.
                if (StringUtils.isValidText(viewHolder.imageUrl) && StringUtils.isValidText(viewHolder.thumbUrl)) {
                    if (viewHolder.imageUrl.contains("http")) // If data is from external server
                        PicassoModule.loadResized(viewHolder.imageUrl, 200, 200, viewHolder.imageView);
                    else
                        PicassoModule.load(selectedMedia.lowImage, viewHolder.imageView);
                }

            } else
                 if (StringUtils.isValidText(viewHolder.imageUrl))
                     PicassoModule.loadResized(viewHolder.imageUrl, 200, 200, viewHolder.imageView);
        }

        // On the last row while more data is expected, an available network makes the listener
        // hide its loading state; otherwise the footer shows the no-internet text.
        if (hasMoreData && position == getItemCount() - 1) {
            if (NetworkManager.isNetworkAvailable(activity)) {
                listener.hideLoading();
            } else {
                showFooterMessage(activity.getString(R.string.no_internet_connection));
            }
        } else
             if (!hasMoreData) {
                 showNoMoreData();
             }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageCustomViewHolder viewHolder;
        // Numbers match getItemViewType; any other type returns null.
        if (viewType == 0) {
            View v1 = CommonHelper.inflateLayoutAttached(parent, R.layout.photo_layout_row, parent, false);
            viewHolder = new ImageCustomViewHolder(v1);
            return viewHolder;
        } else if (viewType == 1) {
            View v2 = CommonHelper.inflateLayoutAttached(parent, R.layout.video_layout_row, parent, false);
            VideoCustomViewHolder viewHolder1 = new VideoCustomViewHolder(v2);
            return viewHolder1;
        } else if (viewType == 2) {
            View v3 = CommonHelper.inflateLayoutAttached(parent, R.layout.layout_chat_footer_view, parent, false);
            RecyclerView.ViewHolder viewHolder2 = new FooterViewHolder(v3);
            return viewHolder2;
        }

        return null;
    }

    /**
     * Only sets the flag; the footer text changes on the next bind.
     */
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    /**
     * Hides the spinner and shows the end-of-data text, or the no-internet text when offline; does
     * nothing before the footer has been created.
     */
    public void showNoMoreData() {
        if (footerProgressBar != null) {
            footerProgressBar.setVisibility(View.GONE);
            if (NetworkManager.isNetworkAvailable(activity)) {
                footerTextView.setText(activity.getString(R.string.no_more_data));
            } else {
                footerTextView.setText(activity.getString(R.string.no_internet_connection));
            }
        }
    }
}
