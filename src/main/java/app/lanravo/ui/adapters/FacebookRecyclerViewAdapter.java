/*
 * Shows external media items as image rows followed by one footer row, and hands the item the user
 * taps back to the calling activity. Binding loads each row's image and also updates the footer,
 * which shows loading, no-more-data or no-internet text. The footer views are held in adapter
 * fields that stay null until a footer holder has been created, so the footer methods check for
 * that first. Tapping a row records its position, then either downloads a remote image through
 * ExternalMediaDownloader or passes the stored path straight to onMediaDownloaded. That callback
 * sets result code 666 with the file and the item's name, then finishes the activity.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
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
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import java.util.ArrayList;

public class FacebookRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExternalMediaDownloader.ServerUrlDownloadListener {

    public ArrayList<ExternalMediaModel> mediaList;
    public Activity activity;
    /**
     * Overwritten on every item bind, so it holds the most recently bound item, not the tapped
     * one.
     */
    public ExternalMediaModel selectedMedia;
    /**
     * Set when a row is tapped and read back in onMediaDownloaded to find the chosen item's name.
     */
    public int selectedPosition;
    public final ExternalMediaListener listener;

    /**
     * Assigned by the FooterViewHolder constructor; null until the footer row is first created.
     */
    public ProgressBar footerProgress;
    public TextView footerText;

    public boolean autoLoadMore = true;

    public FacebookRecyclerViewAdapter(Activity activity, ArrayList<ExternalMediaModel> mediaList, ExternalMediaListener listener) {
        this.listener = listener;
        this.activity = activity;
        this.mediaList = mediaList;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }


    @Override
    public void onMediaDownloaded(String outputFile, String type) {
        // Relies on a tap having set selectedPosition first. The type argument is not used, and
        // outputSource is always "image".
        String extraData = mediaList.get(selectedPosition).name;
        Intent intent = new Intent();
        intent.putExtra("outputFile", outputFile);
        intent.putExtra("outputExtraData", extraData);
        intent.putExtra("outputSource", "image");
        activity.setResult(666, intent);
        activity.finish();
    }

    public void showFooterMessage(String message) {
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
    public int getItemCount() {
        // One extra row for the footer: 10 items give 11 rows, and index 10 is the footer. A null
        // list gives 0 rows and no footer.
        return (null != mediaList ? mediaList.size() + 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 11 rows, position 10 returns type 2 and
        // positions 0 to 9 return 0.
        if (position + 1 == getItemCount()) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoCustomViewHolder) {
            PhotoCustomViewHolder viewHolder = (PhotoCustomViewHolder) holder;
            // Only item rows reach here, because the footer row uses FooterViewHolder, so the
            // position is a valid list index.
            selectedMedia = mediaList.get(position);
            viewHolder.standardImage = selectedMedia.standardImage;
            viewHolder.position = position;

            if (selectedMedia.source.equalsIgnoreCase(activity.getString(R.string.instagram))) {
                viewHolder.thumbImage = selectedMedia.thumbImage;
                // For Instagram both URLs must be valid. A standard image containing "http" is
                // loaded from the network at 200x200; otherwise lowImage is loaded with a
                // transition.
                if (StringUtils.isValidText(viewHolder.standardImage)
                        && StringUtils.isValidText(viewHolder.thumbImage)) {

                    if (viewHolder.standardImage.contains("http")) {
                        Utils.loadImage(viewHolder.imageView, viewHolder.standardImage, 200, 200, true);
                    } else {
                        Utils.loadImageWithTransition(viewHolder.imageView, selectedMedia.lowImage, true);
                    }

                }
            } else {
                if (StringUtils.isValidText(viewHolder.standardImage)) {
                    Utils.loadImage(viewHolder.imageView, viewHolder.standardImage, 200, 200, true);
                }
            }
        }

        // Runs for every bound row, the footer included. With autoLoadMore off, each bind rewrites
        // the footer text to no-more-data.
        if (autoLoadMore) {
            // True only for the footer row, so the loading listener is called once the list end
            // comes into view.
            if (position == getItemCount() - 1) {
                if (NetworkManager.isNetworkAvailable(activity)) {
                    listener.hideLoading();
                } else {
                    showFooterMessage(activity.getString(R.string.no_internet_connection));
                }
            }
        } else {
            showNoMoreData();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        if (viewType == 0) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_layout_row, parent, false);
            PhotoCustomViewHolder isv = new PhotoCustomViewHolder(itemLayoutView);
            return isv;
        } else if (viewType == 2) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_footer_view, parent, false);
            FooterViewHolder isv = new FooterViewHolder(itemLayoutView);
            return isv;
        }

        // Any view type other than 0 or 2 yields no holder.
        return null;
    }


    public void showNoMoreData() {
        if (footerProgress != null) {
            footerProgress.setVisibility(View.GONE);
            if (NetworkManager.isNetworkAvailable(activity)) {
                footerText.setText(activity.getString(R.string.no_more_data));
            } else {
                footerText.setText(activity.getString(R.string.no_internet_connection));
            }
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
            // Writes the adapter's shared footer fields, so the most recently created footer
            // holder is the one the footer methods update.
            footerProgress = (ProgressBar) view.findViewById(R.id.progressBar);
            footerText = (TextView) view.findViewById(R.id.footerTextView);
        }

    }

    public class PhotoCustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public String standardImage;
        public String thumbImage;
        public int position;

        public PhotoCustomViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            imageView = (ImageView) view.findViewById(R.id.lanraVoImageView);
        }

        @Override
        public void onClick(View view) {

            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_FACEBOOK_POST_IMAGE_CLICK");
            // Recorded before the null check, so even a row with no image updates
            // selectedPosition.
            selectedPosition = position;
            if (standardImage == null) {
                return;
            }
            if (standardImage.contains("http")) {
                // The downloader reports back through this adapter's onMediaDownloaded. The thread
                // pool executor lets it run alongside other AsyncTasks instead of queuing behind
                // them.
                new ExternalMediaDownloader(activity, FacebookRecyclerViewAdapter.this, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"image", standardImage});
            } else {
                // A value without "http" is treated as a ready file path and returned as
                // outputFile without downloading.
                onMediaDownloaded(standardImage, "image");
            }

        }


    }
}
