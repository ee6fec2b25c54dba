/*
 * Shows one trail in a RecyclerView. Position 0 binds a cover row with the trail's name, cover
 * image and visibility switch, the last position binds an end row, and every position between
 * binds a post card built from the matching LanraVo in chats. Post cards size their media area
 * from the image dimensions, load images with Glide, and play video or voice through an ExoPlayer
 * helper driven by the Toro container. They report taps, errors and scheduled scrolls to the host
 * through OnScrollTrailList. The adapter also receives the share flow's callbacks:
 * onShareDataLoaded fills the share fields, and a share with shareTarget set goes through
 * checkStoragePermission and downloadOrShareVideo, then either to a download started in onSuccess
 * or to shareTrail, whose dynamic link returns in onLinkCreated. Holders read and write adapter
 * state directly, including hostActivity, trail, progressAnimator, scrollReported, lastTapTime and
 * tooltip.
 */
package app.lanravo.ui.adapters;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.AppDynamicManagerLinks;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.dump.services.asynctask.DownloadFileTrailFromURL;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Share;
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.revamp.model.beans.User;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.ui.activities.BaseActivity;
import app.lanravo.ui.activities.TrailListActivity;
import app.lanravo.ui.widgets.TrailFlowLayout;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.PostUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBang;
import app.lanravo.util.smallbang.SmallBangListener;
import app.lanravo.util.tooltip.AnimationUtils;
import app.lanravo.util.tooltip.Tooltip;
import app.lanravo.util.tooltip.TooltipAnimation;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.ToroUtil;
import app.lanravo.util.toro.exoplayer.ExoPlayerViewHelper;
import app.lanravo.util.toro.exoplayer.Playable;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.widget.Container;

import com.obsafen.video.trimmer.util.TrimVideoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obsfuctaed.UiHelper;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class PostViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LanraVoManagers.LoveListener, PostUtils.PostUtilListener, AppDynamicManagerLinks.TrailVideoStatus, AppManager.ShareDataListener, DownloadFileTrailFromURL.ServerUrlDownloadListener, AppDynamicManagerLinks.DynamicLinkReceiver {

    /**
     * Activity behind every string lookup, toast, dialog, permission request, display metrics
     * query and Glide request here. Only the Glide block in onBindViewHolder checks it for null
     * before use.
     */
    public Activity hostActivity;
    /**
     * One entry per adapter position, including position 0 (cover) and the last position (end
     * row). getItemCount returns its size, and each CustomViewHolder sizes its viewed array from
     * it when the holder is created.
     */
    public ArrayList<LanraVo> chats;

    /**
     * Set in CustomViewHolder.initialize to the holder whose player was initialized most recently.
     */
    public CustomViewHolder currentHolder;

    /**
     * Shared by all post holders. startAudioProgress replaces it, cancelAudioProgress cancels it,
     * and a tap on a voice post's image pauses or resumes it, whichever holder started it.
     */
    public ObjectAnimator progressAnimator;

    /**
     * Receives tryout changes from CustomViewHolder.onClick and visibility changes from the cover
     * row's switch.
     */
    public TrailPostManagers managers;

    /**
     * Stores a post locally once its tryout animation ends in CustomViewHolder.onClick. The undo
     * path does not write to it.
     */
    public DBHelper database;
    /**
     * Host callbacks. onPlayerInteraction runs on most taps, scheduleScroll runs when playback
     * first becomes ready, and pausePlayback runs on buffering and player errors.
     */
    public OnScrollTrailList scrollListener;
    /**
     * The trail being shown. Cover binding, share building and the love callbacks read it, and
     * onTrailPostUpdated changes its love totals in place.
     */
    public Trail trail;

    /**
     * Holds the tooltip once shown. While it is non-null, onBindViewHolder will not build another,
     * and the tryout animation's onEnd dismisses it.
     */
    public Tooltip tooltip;

    public Tooltip.Builder tooltipBuilder;
    /**
     * "1" (ignoring case) starts the cover switch checked as "Visible". Any other valid value
     * starts it as "Hidden", and an invalid value hides the switch.
     */
    public String trailVisibility;
    public SmallBang smallBang;
    /**
     * Set in initialize to the ExoPlayerViewHelper of the holder initialized most recently,
     * together with currentHolder.
     */
    public ExoPlayerViewHelper playerHelper;

    /**
     * Filled from the "shareUrl" key in onShareDataLoaded. onSuccess hands it to the download task
     * as the URL to fetch, so share data must load before that callback arrives.
     */
    public String shareUrl;

    public OnUpdateTrailLove trailLoveListener;
    public User currentUser;
    /**
     * elapsedRealtime of the last tap that showPostTags accepted. Another tap within 1000 ms of it
     * is ignored.
     */
    public long lastTapTime;

    /**
     * Absolute path of the local trail video that shareTrail received. onLinkCreated hands it to
     * the WhatsApp, Instagram or Facebook share helper.
     */
    public String sharePath;
    /**
     * Both copyLink and shareLink are read from the same "link" key. copyLink goes into clipboard
     * text in onLinkCreated, and shareLink is the long link passed to createShareLink and copied
     * by onFailure2.
     */
    public String copyLink;
    public String shareLink;

    /**
     * Runtime permissions requested with request code 101 when checkStoragePermission finds
     * storage read access missing.
     */
    public String[] permissions;

    public AppDynamicManagerLinks dynamicLinkManager;

    /**
     * The "msg" object of the share data. onLinkCreated and onFailure2 read message prefixes from
     * it under "default", "whatsapp" and "instagram". It stays at its earlier value when "msg" is
     * missing.
     */
    public JSONObject shareMessages;
    /**
     * Lower-case target ("facebook", "whatsapp" or "instagram") set before checkStoragePermission.
     * shareTrail maps it to the capitalised Share.target and mainSource.
     */
    public String shareTarget;
    public Share share;

    /**
     * Download started in onSuccess. onDetachedFromRecyclerView cancels it, and onLinkCreated
     * drops the reference.
     */
    public AsyncTask<String, String, Object> downloadTask;

    /**
     * Adapter-wide flag. The first holder to reach STATE_READY while it is false schedules the
     * host scroll. Nothing in this adapter sets it back to false, so later holders skip
     * scheduleScroll, and voice posts also skip startAudioProgress.
     */
    public boolean scrollReported;

    /**
     * viewType comes from getItemViewType: 0 inflates the header layout, 2 the footer layout, and
     * any other value a post card. The layout is inflated with parent but not attached, as
     * RecyclerView requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = UiHelper.inflateLayout(parent, R.layout.layout_story_header, parent, false);
            holder = new CoverViewHolder(view);
        } else if (viewType == 2) {
            View view = UiHelper.inflateLayout(parent, R.layout.layout_story_footer, parent, false);
            holder = new EndViewHolder(view);
        } else {
            View view = UiHelper.inflateLayout(parent, R.layout.layout_custom_tale_card, parent, false);
            holder = new CustomViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // cancel(true) interrupts the download thread if it is running, so the download stops once
        // the list is gone.
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
    }

    /**
     * Result of createShareLink called from shareTrail. The clipboard text is the shareMessages
     * prefix for the chosen service followed by copyLink, not the link argument. Example: when
     * mainSource is "Instagram", the toast text switches to instagram_copy, the prefix comes from
     * the "instagram" entry, and the video at sharePath goes to the Instagram helper. Nothing is
     * shown or copied when share is null or copyLink is not valid.
     */
    @Override
    public void onLinkCreated(String link, Share s) {
        share = s;
        String copied = hostActivity.getString(R.string.post_copied);

        // Clears the reference so onDetachedFromRecyclerView has nothing left to cancel from this
        // point.
        downloadTask = null;
        if (share != null && StringUtils.isValid(copyLink)) {
            StringBuilder builder = new StringBuilder();
            // Default clipboard text: the "default" prefix, then copyLink. A matching service
            // branch below replaces it.
            UiHelper.appendJsonString(shareMessages, "default", builder, " ");
            String message = builder.append(copyLink).toString();

            if (share.mainSource.equalsIgnoreCase("Whatsapp")) {
                StringBuilder whatsappBuilder = new StringBuilder();
                UiHelper.appendJsonString(shareMessages, "whatsapp", whatsappBuilder, " ");
                message = whatsappBuilder.append(copyLink).toString();
                app.lanravo.revamp.utils.Utils.shareMediaToWhatsapp(hostActivity, sharePath, message);
            } else if (share.mainSource.equalsIgnoreCase("Instagram")) {
                copied = hostActivity.getString(R.string.instagram_copy);
                StringBuilder instagramBuilder = new StringBuilder();
                UiHelper.appendJsonString(shareMessages, "instagram", instagramBuilder, " ");
                message = instagramBuilder.append(copyLink).toString();
                app.lanravo.revamp.utils.Utils.shareToInstagram(hostActivity, sharePath);
            } else if (share.mainSource.equalsIgnoreCase("Facebook")) {
                StringBuilder facebookBuilder = new StringBuilder();
                UiHelper.appendJsonString(shareMessages, "default", facebookBuilder, " ");
                message = facebookBuilder.append(copyLink).toString();
                app.lanravo.revamp.utils.Utils.shareVideoToFacebook(hostActivity, sharePath);
            }

            // Toast and clipboard copy run for every service, including a mainSource that matches
            // none of the branches, in which case the default text is copied.
            app.lanravo.revamp.utils.Utils.showToast(hostActivity, copied, false, false);
            app.lanravo.revamp.utils.Utils.copyToClipboard(hostActivity, message, "Post Share");
        }
    }

    /**
     * Starts DownloadFileTrailFromURL on the shared thread pool to fetch shareUrl for the current
     * trail. This adapter is its listener, and the task is kept in downloadTask so a detach can
     * cancel it.
     */
    @Override
    public void onSuccess() {
        downloadTask = new DownloadFileTrailFromURL(hostActivity, trail.getTrailId(), this);
        downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, shareUrl);
    }

    /**
     * Builds the Share record for a trail-end share from the current trail and user id, maps
     * shareTarget onto target and mainSource, and asks dynamicLinkManager for a link. The adapter
     * is the receiver, so the result arrives in onLinkCreated, which reads share and sharePath. A
     * shareTarget outside the three cases leaves target and mainSource unset.
     */
    public final void shareTrail(String trailVideoPath) {
        sharePath = trailVideoPath;
        share = new Share();
        share.trailId = trail.getTrailId();
        share.source = "TrailEnd";
        share.medium = "TrailShare";
        share.contentId = trail.getTrailId();
        share.campaign = "General";
        share.referrerId = SPUtils.getUserId();
        switch (shareTarget) {
            case "facebook":
                share.target = "Facebook";
                share.mainSource = "Facebook";
                break;
            case "whatsapp":
                share.target = "Whatsapp";
                share.mainSource = "Whatsapp";
                break;
            case "instagram":
                share.target = "Instagram";
                share.mainSource = "Instagram";
                break;
        }
        // The final true and the long shareLink go to createShareLink as given. The returned short
        // link arrives in onLinkCreated's link parameter.
        dynamicLinkManager.createShareLink(shareLink, share, this, true);
    }

    /**
     * Shares a video that is already stored locally, or asks for the video's status when it is
     * not. Example: trail id "42" looks for "Trail-42.mp4" in the media directory. If that file is
     * missing, notifyVideoStatus is called with this adapter as listener, so the answer comes back
     * through this adapter's callbacks.
     */
    public void downloadOrShareVideo() {
        File directory = app.lanravo.revamp.utils.Utils.getMediaDirectory();
        String fileName = "Trail-" + trail.getTrailId() + ".mp4";
        File videoFile = new File(directory, fileName);
        if (!videoFile.exists()) {
            dynamicLinkManager.notifyVideoStatus(trail.getTrailId(), this);
        } else {
            String videoPath = videoFile.getAbsolutePath();
            // A valid absolute path is required before shareTrail, which stores it in sharePath
            // for the share helpers.
            if (StringUtils.isValid(videoPath)) {
                shareTrail(videoPath);
            }
        }
    }

    @Override
    public void onShareDataLoaded(JSONObject jsonObject, JSONObject value) {
        if (value != null) {
            shareUrl = JSONUtils.getJsonString(value, "shareUrl");
            shareLink = JSONUtils.getJsonString(value, "link");
            copyLink = JSONUtils.getJsonString(value, "link");
            // A missing or non-object "msg" is ignored, and shareMessages keeps its earlier value,
            // possibly null.
            try {
                shareMessages = value.getJSONObject("msg");
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public void onShareDataFailed() {
        app.lanravo.revamp.utils.Utils.showToast(hostActivity, hostActivity.getString(R.string.something_went_wrong), false, true);
    }

    @Override
    public int getItemCount() {
        // Counts every entry, so the cover and end rows take part in the count, and
        // getItemViewType uses it to find the last position.
        return chats.size();
    }

    @Override
    public void onFailure2(String message) {
        StringBuilder builder = new StringBuilder();
        UiHelper.appendJsonString(shareMessages, "default", builder, " ");
        final String link = builder.append(shareLink).toString();
        new AlertDialog.Builder(hostActivity, R.style.Theme_AppCompat_Light_Dialog).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton("Copy Link", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        app.lanravo.revamp.utils.Utils.showToast(hostActivity, hostActivity.getString(R.string.post_copied), false, false);
                        app.lanravo.revamp.utils.Utils.copyToClipboard(hostActivity, link, "Post Share");
                    }
                }).show();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        final int i = holder.getAdapterPosition();
        if (holder instanceof CustomViewHolder) {
            final CustomViewHolder chatHolder = (CustomViewHolder) holder;
            final LanraVo chat = chats.get(i);
            // chat, position and selfHolder are kept on the holder for the click handlers,
            // showPostTags and initialize, which run after this bind returns.
            chatHolder.chat = chat;
            chatHolder.position = i;
            chatHolder.selfHolder = chatHolder;

            if (StringUtils.isValid(chat.getCheckInLocation())) {
                // The location is URL-decoded on the thread pool, and onPostExecute, which runs on
                // the main thread, sets the text and makes it visible. Posts without a valid
                // location hide the line at once.
                AsyncTask t = new AsyncTask() {
                    @Override
                    protected Object doInBackground(Object[] objects) {
                        return app.lanravo.revamp.utils.Utils.urlDecode(chat.getCheckInLocation());
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        super.onPostExecute((String) o);
                        chatHolder.locationText.setText(app.lanravo.revamp.utils.Utils.urlDecode(chat.getCheckInLocation()));
                        chatHolder.locationText.setVisibility(View.VISIBLE);
                    }
                };
                t.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            } else {
                chatHolder.locationText.setVisibility(View.GONE);
            }

            // The distance line is shown only for a valid distance string. Otherwise it is hidden,
            // so a recycled card does not keep another post's distance.
            if (StringUtils.isValid(chat.getDistance())) {
                chatHolder.locationSubText.setText(String.valueOf(chat.getDistance()));
                chatHolder.locationSubText.setVisibility(View.VISIBLE);
            } else {
                chatHolder.locationSubText.setVisibility(View.GONE);
            }

            if (StringUtils.isValid(chat.getLanraVoImage())) {
                chatHolder.imageView.setVisibility(View.VISIBLE);
                chatHolder.blurryView.setVisibility(View.VISIBLE);

                // Sizes the media area synchronously from the stored dimensions when neither is
                // "false". When both are "false", the sizes come from the network below. When
                // exactly one is "false", neither path runs and the layout keeps its current size.
                if (!chat.getHeight().equalsIgnoreCase("false") && !chat.getWidth().equalsIgnoreCase("false")) {
                    Runnable t = new Runnable() {

                        @Override
                        public void run() {
                            try {
                                float imageHeight = Float.parseFloat(chat.getHeight());
                                float imageWidth = Float.parseFloat(chat.getWidth());

                                DisplayMetrics metrics = new DisplayMetrics();
                                hostActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                                // Worked example on a 1080x1920 screen: deviceHeight is 1920/1.6 =
                                // 1200. For a 1000x2000 image, convertedHeight is 1.08*2000-30 =
                                // 2130, which is above 1200, so the height is capped at 1200 and
                                // the width becomes 1200/2000*1000 = 600.
                                float deviceHeight = (float) ((metrics.heightPixels) / 1.6);
                                float deviceWidth = (metrics.widthPixels);

                                float convertedHeight = (deviceWidth / imageWidth) * imageHeight;
                                convertedHeight = convertedHeight - 30;

                                float convertedWidth = (deviceHeight / imageHeight) * imageWidth;

                                // Example of the other branch on the same screen: a 1000x800 image
                                // gives convertedHeight 1.08*800-30 = 834, which is not above
                                // 1200, so the height is 834 and the width is 1200/800*1000 =
                                // 1500. Media layout, image and blur view get the same size.
                                if (convertedHeight > deviceHeight) {
                                    chatHolder.mediaLayout.getLayoutParams().height = (int) deviceHeight;
                                    chatHolder.imageView.getLayoutParams().height = (int) deviceHeight;
                                    chatHolder.blurryView.getLayoutParams().height = (int) deviceHeight;

                                    chatHolder.mediaLayout.getLayoutParams().width = (int) convertedWidth;
                                    chatHolder.imageView.getLayoutParams().width = (int) convertedWidth;
                                    chatHolder.blurryView.getLayoutParams().width = (int) convertedWidth;
                                } else {
                                    chatHolder.mediaLayout.getLayoutParams().height = (int) convertedHeight;
                                    chatHolder.imageView.getLayoutParams().height = (int) convertedHeight;
                                    chatHolder.blurryView.getLayoutParams().height = (int) convertedHeight;

                                    chatHolder.mediaLayout.getLayoutParams().width = (int) convertedWidth;
                                    chatHolder.imageView.getLayoutParams().width = (int) convertedWidth;
                                    chatHolder.blurryView.getLayoutParams().width = (int) convertedWidth;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    };

                    t.run();
                }

                try {
                    // lanraVoImage holds a JSON object with "mega", "mini" and "blur" URLs. If it
                    // is not valid JSON, the JSONException skips all image loading, and the image
                    // and blur views stay visible.
                    final JSONObject jsonObject = new JSONObject(chat.getLanraVoImage());
                    // The high-quality "mega" URL is used on a fast connection and the smaller
                    // "mini" URL otherwise. The same path feeds the bounds probe, the preload and
                    // the main load.
                    final String imagePath = app.lanravo.revamp.utils.Utils.isConnectionFast() ? JSONUtils.getJsonString(jsonObject, "mega") : JSONUtils.getJsonString(jsonObject, "mini");

                    if (chat.getHeight().equalsIgnoreCase("false") && chat.getWidth().equalsIgnoreCase("false")) {
                        // Both dimensions unknown: a separate thread reads the image header to
                        // learn its size, then applies the same sizing as above.
                        Thread t = new Thread() {

                            @Override
                            public void run() {
                                try {
                                    // The connection is wrapped by Firebase Performance so the
                                    // request is measured. inJustDecodeBounds makes decodeStream
                                    // fill only outWidth and outHeight, without building a bitmap.
                                    URLConnection con = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(imagePath).openConnection());
                                    InputStream in = con.getInputStream();
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;
                                    try {
                                        BitmapFactory.decodeStream(in, null, options);
                                    } finally {
                                        in.close();
                                    }
                                    // A zero or negative bound means the header could not be read.
                                    // The thread then returns and the layout is left as it was.
                                    if (options.outWidth <= 0 || options.outHeight <= 0) {
                                        return;
                                    }
                                    float imageHeight = options.outHeight;
                                    float imageWidth = options.outWidth;

                                    DisplayMetrics metrics = new DisplayMetrics();
                                    hostActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                                    float deviceHeight = (float) ((metrics.heightPixels) / 1.6);
                                    float deviceWidth = (metrics.widthPixels);

                                    float convertedHeight = (deviceWidth / imageWidth) * imageHeight;
                                    convertedHeight = convertedHeight - 30;

                                    float convertedWidth = (deviceHeight / imageHeight) * imageWidth;

                                    if (convertedHeight > deviceHeight) {
                                        chatHolder.mediaLayout.getLayoutParams().height = (int) deviceHeight;
                                        chatHolder.imageView.getLayoutParams().height = (int) deviceHeight;
                                        chatHolder.blurryView.getLayoutParams().height = (int) deviceHeight;

                                        chatHolder.mediaLayout.getLayoutParams().width = (int) convertedWidth;
                                        chatHolder.imageView.getLayoutParams().width = (int) convertedWidth;
                                        chatHolder.blurryView.getLayoutParams().width = (int) convertedWidth;
                                    } else {
                                        chatHolder.mediaLayout.getLayoutParams().height = (int) convertedHeight;
                                        chatHolder.imageView.getLayoutParams().height = (int) convertedHeight;
                                        chatHolder.blurryView.getLayoutParams().height = (int) convertedHeight;

                                        chatHolder.mediaLayout.getLayoutParams().width = (int) convertedWidth;
                                        chatHolder.imageView.getLayoutParams().width = (int) convertedWidth;
                                        chatHolder.blurryView.getLayoutParams().width = (int) convertedWidth;
                                    }
                                } catch (Exception ignored) {

                                }

                            }
                        };

                        t.start();

                    }

                    // Glide needs a live context. With no activity the card shows no images at
                    // all.
                    if (PostViewPagerAdapter.this.hostActivity != null) {

                        // The "blur" image fills blurryView first and stays visible until the main
                        // image's onResourceReady hides it.
                        Glide.with(PostViewPagerAdapter.this.hostActivity).load(JSONUtils.getJsonString(jsonObject, "blur")).into(chatHolder.blurryView);

                        // preload starts fetching imagePath into Glide's cache ahead of the main
                        // request below.
                        Glide
                                .with(PostViewPagerAdapter.this.hostActivity)
                                .load(imagePath)
                                .preload();
                        // Both outcomes set imageLoaded, which allows showPostTags to act on this
                        // card, and hide the spinner. Only success hides the blur view. Returning
                        // false lets Glide put the result or error drawable into imageView as
                        // usual.
                        Glide.with(PostViewPagerAdapter.this.hostActivity).load(imagePath).listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                                chatHolder.imageLoaded = true;
                                chatHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                                chatHolder.imageLoaded = true;
                                chatHolder.progressBar.setVisibility(View.GONE);
                                chatHolder.blurryView.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(chatHolder.imageView);

                    }


                } catch (JSONException ignored) {
                }
            }

            // isVideo and isVoice are strings compared to "true" ignoring case, and video wins
            // when both match. Both kinds read their URI from getLanraVoVideo. Voice keeps the
            // player view INVISIBLE, so it still takes space and can host playback, and shows the
            // audio progress bar instead of the player view.
            if (StringUtils.isValid(chat.isVideo) && chat.isVideo.equalsIgnoreCase(String.valueOf(true))) {
                String videoPath = chat.getLanraVoVideo();

                chatHolder.playerView.setVisibility(View.VISIBLE);
                chatHolder.playerDurationText.setVisibility(View.VISIBLE);
                chatHolder.audioProgressLayout.setVisibility(View.GONE);
                chatHolder.videoUri = Uri.parse(videoPath);
                chatHolder.playerDurationText.setText(chat.getVideoDuration());
            } else if (StringUtils.isValid(chat.isVoice) && chat.isVoice.equalsIgnoreCase(String.valueOf(true))) {
                String audioPath = chat.getLanraVoVideo();

                chatHolder.playerView.setVisibility(View.INVISIBLE);
                chatHolder.playerDurationText.setVisibility(View.INVISIBLE);
                chatHolder.audioProgressLayout.setVisibility(View.VISIBLE);
                chatHolder.videoUri = Uri.parse(audioPath);
                chatHolder.playerDurationText.setText(chat.getVideoDuration());
            } else {
                // Neither video nor voice: player controls are hidden and the helper reference is
                // dropped, so a recycled card starts with no player.
                chatHolder.resetVideoViews();
            }

            boolean viewed = false;
            // viewed was sized to chats when the holder was made. A position outside it is caught,
            // and the card is treated as not viewed.
            try {
                viewed = chatHolder.viewed[chatHolder.position];
            } catch (Exception ignored) {
            }
            Utils.populateTrailTags(hostActivity, chatHolder.tagLayout, chatHolder.descriptionLayout, chat.getTags(), chat.getDescription(), chatHolder.trailScrollLayout, chatHolder.itemView, viewed, chat.isVideo);

            // Count text set here is overwritten by updateWishListView below whenever the count is
            // valid. The branch still controls the view's visibility.
            if (StringUtils.isValid(chat.getWishListCount())) {
                chatHolder.wishListText.setText(chat.getWishListCount());
                chatHolder.wishListText.setVisibility(View.VISIBLE);
            } else {
                chatHolder.wishListText.setVisibility(View.GONE);
            }
            if (StringUtils.isValid(chat.getCommentCount())) {
                // Example: "1" gives "1 Comment", "0" gives "Add a Comment", and "12" gives "12
                // Comments".
                switch (chat.getCommentCount()) {
                    case "1":
                        chatHolder.responseCountText.setText(chat.getCommentCount() + " Comment");
                        break;
                    case "0":
                    case "":
                        chatHolder.responseCountText.setText("Add a Comment");
                        break;
                    default:
                        chatHolder.responseCountText.setText(chat.getCommentCount() + " Comments");
                        break;
                }

                chatHolder.responseCountText.setVisibility(View.VISIBLE);
            } else {
                chatHolder.responseCountText.setVisibility(View.GONE);
            }
            // Applies the tryout wording and icon, and the same method refreshes them after a
            // tryout tap.
            updateWishListView(chat, chatHolder.wishListText, chatHolder.tryoutImage);

            chatHolder.postBottomLayout.setVisibility(View.VISIBLE);
            chatHolder.locationLayout.setVisibility(View.VISIBLE);

            // A tap on the image shows the tags and reports the interaction. For a voice post it
            // also toggles playback and the shared progress animation together, so bar and audio
            // pause and resume as one.
            chatHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "POST_IMAGE_CLICK");
                    showPostTags(PostViewPagerAdapter.this, chatHolder, chat);

                    if (chat.isVoice.equalsIgnoreCase(String.valueOf(true))) {
                        final CustomViewHolder c = chatHolder;
                        scrollListener.onPlayerInteraction();

                        if (progressAnimator != null) {
                            // Re-applies the bar's current progress before the animator is paused
                            // or resumed.
                            c.audioProgressBar.setProgress(c.audioProgressBar.getProgress());
                            if (progressAnimator.isPaused())
                                progressAnimator.resume();
                            else
                                progressAnimator.pause();
                        }
                        // This second showPostTags call comes right after the first and returns
                        // early, because lastTapTime was just set and less than 1000 ms have
                        // passed.
                        showPostTags(PostViewPagerAdapter.this, c.selfHolder, c.chat);
                        if (c.isPlaying()) {
                            c.pause();
                        } else {
                            c.play();
                        }

                    } else {
                        scrollListener.onPlayerInteraction();
                    }

                }
            });

            // Share requires a network connection. The post is shared by its LanraVo id with an
            // empty trail id.
            chatHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkManager.isNetworkAvailable(hostActivity)) {
                        final LanraVo c = chat;
                        // The analytics category and share source are chosen from the type of
                        // PostUtils.mActivity, tested in this order.
                        if (PostUtils.mActivity instanceof BaseActivity) {
                            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "POST_SHARE_CLICK");
                            new AppManager(PostUtils.mActivity).onShareClicked("", c.getLanraVoId(), PostUtils.mActivity, "Feed");
                        } else if (PostUtils.mActivity instanceof TrailListActivity) {
                            FirebaseAnalyticsEvent.logEvent("Trails", "POST_SHARE_CLICK");
                            new AppManager(PostUtils.mActivity).onShareClicked("", c.getLanraVoId(), PostUtils.mActivity, "TrailView");
                        } else {
                            FirebaseAnalyticsEvent.logEvent("POSTVIEW", "POST_SHARE_CLICK");
                            new AppManager(PostUtils.mActivity).onShareClicked("", c.getLanraVoId(), PostUtils.mActivity, "Postview");
                        }
                    }
                }
            });

            // The tryout tooltip is offered on the first post card only (position 1, right after
            // the cover), while fewer than 4 tooltips have been counted, the post is not yet tried
            // out, no tooltip exists in this adapter, and the user has not been marked as having
            // seen it.
            if (i == 1 && SPUtils.getTooltipCount() < 4 && !Boolean.parseBoolean(chat.isWishListAdded()) && tooltip == null && !SPUtils.isTooltipShown(currentUser.getUserId())) {

                View view = hostActivity.getLayoutInflater().inflate(R.layout.tooltip_view, null);
                if (tooltipBuilder != null) {
                    // Anchored on the tryout icon inside this card's item view, with an arrow and
                    // no overlay. A touch closes it, but the content itself does not dismiss on
                    // click.
                    tooltipBuilder.anchorView = chatHolder.tryoutImage;
                    tooltipBuilder.gravity = 1;
                    tooltipBuilder.animation = new TooltipAnimation(0);
                    tooltipBuilder.showArrow = true;
                    tooltipBuilder.contentView = view;
                    tooltipBuilder.closeOnTouch = true;
                    tooltipBuilder.clickToDismiss = false;
                    tooltipBuilder.padding = 10;
                    tooltipBuilder.arrowOffset = 35;
                    tooltipBuilder.parent = (ViewGroup) holder.itemView;
                    tooltipBuilder.withOverlay = false;
                    // Keeping the tooltip stops later binds from building another and lets the
                    // tryout animation dismiss it.
                    tooltip = tooltipBuilder.show();

                    final View highLightLayout = view.findViewById(R.id.highLightLayout);
                    // A tap on the highlighted area inside the tooltip closes it.
                    highLightLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tooltip != null) {
                                tooltip.dismiss();
                            }
                        }
                    });
                }
            }
        } else if (holder instanceof CoverViewHolder) {
            // Cover row. The name and cover image are filled from the adapter's trail, not from
            // the LanraVo at this position.
            final CoverViewHolder coverViewHolder = (CoverViewHolder) holder;
            LanraVo chat = chats.get(i);
            long lastModified = app.lanravo.revamp.utils.Utils.parseDate(trail.getTrailLastAccessed()).getTime();

            String date = app.lanravo.revamp.utils.Utils.formatTimeAgo(new java.util.Date(lastModified));
            // The text shown is the decoded name, but the size threshold measures the raw name, so
            // an encoded sequence such as "%20" counts three characters. Over 66 raw characters
            // gives 18, otherwise 24.
            if (StringUtils.isValid(app.lanravo.revamp.utils.Utils.urlDecode(trail.getName()))) {
                coverViewHolder.trailNameText.setText(app.lanravo.revamp.utils.Utils.urlDecode(trail.getName()));
                if (trail.getName().length() > 66) {
                    coverViewHolder.trailNameText.setTextSize(18);
                } else {
                    coverViewHolder.trailNameText.setTextSize(24);
                }
            } else {
                coverViewHolder.trailNameText.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isValid(trail.getCoverImage())) {
                // The cover skips both the memory and disk caches and loads at high priority with
                // the map placeholder shown meanwhile. clearOnDetach clears the request when the
                // view leaves the window.
                RequestOptions requestOptions = new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.trail_map_bg)
                        .fitCenter()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.HIGH);
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                // A 500 ms cross-fade whose setCrossFadeEnabled(false) keeps the placeholder from
                // being drawn under the incoming image.
                transitionOptions.crossFade(new DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(false).build());
                Glide.with(Selravo.appContext)
                        .load(trail.getCoverImage())
                        .apply(requestOptions)
                        .transition(transitionOptions)
                        .into(coverViewHolder.coverImage).clearOnDetach();
            }
            int trailLoves;
            String trailNumber;
            // The cover has no views for the post, love and view counts worked out below.
            if (trail.talesCount <= 0) {
                trailNumber = trail.talesCount + " Post";
            }

            if (trail.getTrailLoves() > 0) {
                if (trail.getTrailLoves() == 1) {
                    trailLoves = trail.getTrailLoves();
                } else {
                    trailLoves = trail.getTrailLoves();
                }
            }
            if (StringUtils.isValid(trail.getTrailViews())) {
                if (Integer.parseInt(trail.getTrailViews()) <= 1) {
                    String views = trail.getTrailViews();
                } else {
                    String views = trail.getTrailViews();
                }
            }

            if (trail.talesCount == 1) {
                trailNumber = trail.talesCount + " Post";
            } else {
                trailNumber = trail.talesCount + " Posts";
            }

        } else if (holder instanceof EndViewHolder) {
            final EndViewHolder endViewHolder = (EndViewHolder) holder;
            // The footer has no love icon and no view for the like text worked out below.
            String loveText;
            if (trail.getTrailLoves() == 1) {
                loveText = trail.getTrailLoves() + " Like on this Post";
            } else {
                loveText = trail.getTrailLoves() + " Likes on this Post";
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        if (position == 0) {
            type = 0;
        } else if (position == getItemCount() - 1) {
            type = 2;
        }
        return type;
    }

    /**
     * Sets the tryout wording and icon from the post. Example counts: "1" gives "1 Tryout", "0"
     * gives "Tryout", and "5" gives "5 Tryouts". An invalid count leaves the text untouched. The
     * icon follows Boolean.parseBoolean of isWishListAdded, so only "true" in any case shows the
     * tried-out icon.
     */
    public final void updateWishListView(LanraVo chat, TextView wishListCountTextView, ImageView wishListImageView) {
        if (StringUtils.isValid(chat.getWishListCount())) {
            switch (chat.getWishListCount()) {
                case "1":
                    wishListCountTextView.setText(chat.getWishListCount() + " Tryout");
                    break;
                case "0":
                    wishListCountTextView.setText("Tryout");
                    break;
                default:
                    wishListCountTextView.setText(chat.getWishListCount() + " Tryouts");
                    break;
            }
        }

        boolean isWishListAdded = Boolean.parseBoolean(chat.isWishListAdded());
        if (isWishListAdded) {
            wishListImageView.setImageResource(R.drawable.ic_tried_out);
        } else {
            wishListImageView.setImageResource(R.drawable.ic_try);
        }
    }

    @Override
    public void onPostAction(int position) {

    }

    /**
     * LanraVoManagers.loveTrail's answer: the love level sent ("1" to "3") or "0" for a removed love, applied to the
     * trail as the footer row (the last position, whose bind works out the trail's like text) reads it.
     */
    @Override
    public void onLoveChanged(int type, String trailId, Trail trail) {
        onTrailPostUpdated(getItemCount() - 1, String.valueOf(type), trail);
    }

    @Override
    public void onLoveRemoved(int type, String trailId, Trail trail) {
        // A removed love passes "0", so the total stays the same and the love counter becomes 0.
        onTrailPostUpdated(getItemCount() - 1, "0", trail);
    }

    public void onTrailUpdated(int position, String isTrailFollowed, Trail t) {

    }

    /**
     * Applies a love change to this.trail, not to the trail argument. Levels "1" to "3" add one to
     * the total, and any other value leaves it. The counter takes the parsed level, so a
     * non-numeric value throws NumberFormatException. Example: 4 loves and "2" give 5 loves and
     * counter 2. The row at position is then rebound and trailLoveListener gets both numbers.
     */
    public void onTrailPostUpdated(int position, String isTrailPostLiked, Trail trail) {
        switch (isTrailPostLiked) {
            case "1":
                this.trail.setTrailLoves(this.trail.getTrailLoves() + 1);
                break;
            case "2":
                this.trail.setTrailLoves(this.trail.getTrailLoves() + 1);
                break;
            case "3":
                this.trail.setTrailLoves(this.trail.getTrailLoves() + 1);
                break;
            default:
                this.trail.setTrailLoves(this.trail.getTrailLoves());
                break;
        }
        this.trail.setTrailLoveCounter(Integer.parseInt(isTrailPostLiked));
        notifyItemRangeChanged(position, 1, null);
        trailLoveListener.onTrailLoveChanged(this.trail.getTrailLoves(), this.trail.getTrailLoveCounter());
    }

    /**
     * Re-shows a post's tags on a tap, debounced to one call per 1000 ms across the whole adapter.
     * Nothing happens until the card's image has loaded or failed. The card's viewed flag is set
     * to false first, so populateTrailTags receives false.
     */
    public static void showPostTags(PostViewPagerAdapter postViewPagerAdapter, CustomViewHolder chatHolder, LanraVo chat) {
        if (SystemClock.elapsedRealtime() - postViewPagerAdapter.lastTapTime < 1000) {
            return;
        }
        postViewPagerAdapter.lastTapTime = SystemClock.elapsedRealtime();
        if (chatHolder.imageLoaded) {
            chatHolder.viewed[chatHolder.position] = false;
            boolean viewed = false;
            try {
                viewed = chatHolder.viewed[chatHolder.position];
            } catch (Exception ignored) {
            }
            Utils.populateTrailTags(postViewPagerAdapter.hostActivity, chatHolder.tagLayout, chatHolder.descriptionLayout, chat.getTags(), chat.getDescription(), chatHolder.trailScrollLayout, chatHolder.itemView, viewed, chat.isVideo);
        }
    }

    /**
     * Gate for the trail-end share. With storage read access granted, or below Android 6.0, it
     * goes straight to downloadOrShareVideo. Otherwise it only requests permissions with code 101,
     * and nothing here continues the share afterwards.
     */
    public static void checkStoragePermission(PostViewPagerAdapter adapter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(adapter.hostActivity,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                adapter.downloadOrShareVideo();
            } else {
                // Permission is missing and must be requested.
                ActivityCompat.requestPermissions(adapter.hostActivity, adapter.permissions, 101);
            }
        } else {
            // Android versions below 6.0 need no runtime permission.
            adapter.downloadOrShareVideo();
        }
    }

    /**
     * Holder for the cover row. Its constructor wires clicks, a swipe-down gesture that closes the
     * activity, and the visibility switch. Its onClick opens comments, share or the current user's
     * profile.
     */
    public class CoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static final int STATE_DEFAULT = 0;
        public View rootView;
        public TextView trailNameText;
        public TextView userNameText;
        public TextView followUserText;
        public TextView commentText;
        public CircleImageView userImage;
        public ImageView coverImage;
        public RelativeLayout commentLayout;
        public RelativeLayout shareLayout;


        public LinearLayout progressLayout;
        public Switch trendingSwitch;

        public CoverViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.trailNameText = view.findViewById(R.id.trailNameTextView);
            this.userNameText = view.findViewById(app.selravo.R.id.userNameTextView);
            this.followUserText = view.findViewById(R.id.followUserTextView);
            this.commentText = view.findViewById(R.id.commentTextView);
            this.userImage = view.findViewById(R.id.userImageView);
            this.coverImage = view.findViewById(R.id.trailCoverImageView);
            this.commentLayout = view.findViewById(R.id.commentLayout);
            this.shareLayout = view.findViewById(R.id.shareLayout);
            RelativeLayout textBackgroundTint = view.findViewById(R.id.textBackgroundTint);

            this.trendingSwitch = view.findViewById(R.id.isTrending);

            // The progress layout is hidden as soon as the holder is created.
            this.progressLayout = view.findViewById(app.selravo.R.id.progressBarLL);

            progressLayout.setVisibility(View.GONE);

            this.commentLayout.setOnClickListener(this);
            this.shareLayout.setOnClickListener(this);
            this.userImage.setOnClickListener(this);
            this.userNameText.setOnClickListener(this);


            // onDown returns true because GestureDetector reports a fling only when the gesture's
            // down event was accepted.
            final GestureDetector gestureDetector = new GestureDetector(hostActivity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent event1, MotionEvent event2,
                                       float velocityX, float velocityY) {
                    boolean result = false;
                    try {
                        float diffY = event2.getY() - event1.getY();
                        float diffX = event2.getX() - event1.getX();
                        // Example: a drag from y=100 to y=400 that moves 20 px sideways is
                        // vertical, since 300 > 20, and downward, so the activity finishes. A
                        // horizontal or upward fling is consumed with no action. Distance and
                        // velocity must both exceed 10.
                        if (Math.abs(diffX) > Math.abs(diffY)) {
                            if (Math.abs(diffX) > 10 && Math.abs(velocityX) > 10) {
                                result = true;
                            }
                        } else if (Math.abs(diffY) > 10
                                && Math.abs(velocityY) > 10) {
                            if (diffY > 0) {

                                //Trigger Pull To Dismiss Menu
                                hostActivity.finish();
                            }
                            result = true;
                        }
                    } catch (Exception ignored) {
                    }
                    return result;
                }

            });

            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            });

            // The switch state and text are set before the listener is attached, so the starting
            // state sends nothing to fetchTrendingTrail. Each later toggle sends "1" or "0" for
            // the trail and updates the text.
            if (StringUtils.isValid(PostViewPagerAdapter.this.trailVisibility)) {
                trendingSwitch.setVisibility(View.VISIBLE);
                if (PostViewPagerAdapter.this.trailVisibility.equalsIgnoreCase("1")) {
                    trendingSwitch.setChecked(true);
                    trendingSwitch.setText("Visible");
                } else {

                    trendingSwitch.setChecked(false);
                    trendingSwitch.setText("Hidden");
                }

                trendingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            PostViewPagerAdapter.this.managers.fetchTrendingTrail(hostActivity, PostViewPagerAdapter.this.trail.getTrailId(), "1");
                            trendingSwitch.setText("Visible");
                        } else {
                            PostViewPagerAdapter.this.managers.fetchTrendingTrail(hostActivity, PostViewPagerAdapter.this.trail.getTrailId(), "0");
                            trendingSwitch.setText("Hidden");
                        }
                    }
                });
            } else {
                trendingSwitch.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            scrollListener.onPlayerInteraction();
            if (v == this.commentLayout) {
                if (NetworkManager.isNetworkAvailable(hostActivity)) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAILCOVER_ADD_COMMENT_CLICK");
                    app.lanravo.revamp.utils.Utils.openComments(hostActivity, PostViewPagerAdapter.this.trail.getTrailId(), true);
                }
            } else if (v == this.shareLayout) {
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAILCOVER_SHARE_CLICK");
                new AppManager(hostActivity).onShareClicked(PostViewPagerAdapter.this.trail.getTrailId(), "", hostActivity, "TrailCover");
            } else if (v == this.userImage || v == this.userNameText) {
                if (NetworkManager.isNetworkAvailable(hostActivity)) {
                    if (PostViewPagerAdapter.this.currentUser != null) {
                        Bundle b = UiHelper.createEventBundle("Trails", "TRAILCOVER_USERIMAGE_CLICK");
                        b.putString("userId", PostViewPagerAdapter.this.currentUser.getUserId());
                        b.putString("fragment", "fragment_user_profile");
                        app.lanravo.revamp.utils.Utils.openUserProfiles(hostActivity, b);
                    }

                }
            }

        }
    }

    public class EndViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static final int STATE_DEFAULT = 0;

        public EndViewHolder(View view) {
            super(view);
        }

        @Override
        public void onClick(View v) {
            if (NetworkManager.isNetworkAvailable(hostActivity)) {
                // No share button is bound to this holder, so these branches never run.
                if (v == null) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAILEND_WHATSAPP_SHARE_CLICK");
                    shareTarget = "whatsapp";
                    checkStoragePermission(PostViewPagerAdapter.this);
                } else if (v == null) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAILEND_INSTAGRAM_SHARE_CLICK");
                    shareTarget = "instagram";
                    checkStoragePermission(PostViewPagerAdapter.this);
                } else if (v == null) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAILEND_FACEBOOK_SHARE_CLICK");
                    shareTarget = "facebook";
                    checkStoragePermission(PostViewPagerAdapter.this);
                } else if (v == null) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAILEND_MORE_SHARE_CLICK");
                    new AppManager(hostActivity).onShareClicked(trail.getTrailId(), "", hostActivity, "TrailEnd");
                }
            }
        }

    }

    /**
     * Holder for a post card and its Toro player. It keeps its LanraVo, a per-item viewed array,
     * and an ExoPlayerViewHelper that initialize creates and release or resetVideoViews drop. Its
     * player events drive the image, spinner, play, replay and shadow views.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements ToroPlayer, View.OnClickListener {

        public TextView locationText;
        public TextView locationSubText;
        public ImageView imageView;
        public ImageView videoIcon;
        public ImageView blurryView;
        public final ProgressBar progressBar;
        public TextView wishListText;
        public TrailFlowLayout tagLayout;
        public TrailFlowLayout descriptionLayout;
        public ImageView tryoutImage;
        public RelativeLayout mediaLayout;
        public LinearLayout tryoutLayout;
        public LinearLayout respondLayout;
        public LinearLayout shareLayout;
        public TextView responseCountText;
        public RelativeLayout postBottomLayout;
        public RelativeLayout locationLayout;
        public LinearLayout trailScrollLayout;
        /**
         * imageLoaded becomes true once Glide finishes the main image, either way, and gates
         * showPostTags. videoStarted is false after playback ends, until replay or the shadow
         * restarts it.
         */
        public boolean imageLoaded = false;
        public boolean videoStarted = true;
        public View itemView;
        public PlayerView playerView;

        public TextView playerDurationText;
        public ImageView playButton;
        public ImageView replayButton, playerShadow;
        public LanraVo chat;
        public ExoPlayerViewHelper exoHelper;
        public Uri videoUri;
        public CustomViewHolder selfHolder;

        public RelativeLayout audioProgressLayout;
        public ProgressBar audioProgressBar;

        public int position;
        /**
         * One flag per entry of chats at the time the holder is created, all starting true.
         * Indices from later entries fall outside it and are caught where it is read.
         */
        public boolean[] viewed;
        /**
         * Created on the thread that builds the holder, so refresh runnables posted to it run on
         * that thread's looper.
         */
        private final Handler durationHandler = new Handler();

        public CustomViewHolder(View view) {
            super(view);
            this.itemView = view;
            locationText = itemView.findViewById(R.id.locationTextView);
            locationSubText = itemView.findViewById(R.id.locationSubTextView);

            imageView = itemView.findViewById(R.id.lanraVoImageView);
            videoIcon = itemView.findViewById(R.id.lanraVoVideoIcon);
            blurryView = itemView.findViewById(R.id.blurryView);

            progressBar = itemView.findViewById(R.id.simpleProgressBar);

            wishListText = itemView.findViewById(R.id.wishListTextView);

            tagLayout = itemView.findViewById(R.id.tagLayout);
            descriptionLayout = itemView.findViewById(R.id.desLayout);

            tryoutImage = itemView.findViewById(R.id.tryoutImageView);
            mediaLayout = itemView.findViewById(R.id.mediaLayout);
            tryoutLayout = itemView.findViewById(R.id.tryoutlayout);
            respondLayout = itemView.findViewById(R.id.respondLayout);

            shareLayout = itemView.findViewById(R.id.shareLayout);
            responseCountText = itemView.findViewById(R.id.responseCountTextView);

            postBottomLayout = itemView.findViewById(R.id.postBottomLayout);
            locationLayout = itemView.findViewById(R.id.locationLayout);

            trailScrollLayout = itemView.findViewById(R.id.trailScrollItemLayout);

            // added for exo Player
            this.playerView = itemView.findViewById(R.id.player);
            this.playerDurationText = itemView.findViewById(R.id.playerDuration);
            this.playButton = itemView.findViewById(R.id.playerPlay);
            this.replayButton = itemView.findViewById(R.id.playerReplay);
            this.playerShadow = itemView.findViewById(R.id.playerShadow);

            this.audioProgressLayout = itemView.findViewById(R.id.audioProgressLayout);
            this.audioProgressBar = itemView.findViewById(R.id.audioProgressBar);


            viewed = new boolean[chats.size()];
            Arrays.fill(viewed, true);

            itemView.setOnClickListener(this);
            this.tryoutLayout.setOnClickListener(this);
            this.respondLayout.setOnClickListener(this);
            this.locationLayout.setOnClickListener(this);
            this.locationLayout.setOnClickListener(this);

            // Returning false on the down event means Android sends this listener no further
            // events from that gesture, so the toggle runs once per touch. Showing the play icon
            // and shadow on pause lets the shadow's click listener resume playback.
            playerView.getVideoSurfaceView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_CLICK");
                    scrollListener.onPlayerInteraction();
                    showPostTags(PostViewPagerAdapter.this, selfHolder, chat);
                    if (isPlaying()) {
                        pause();
                        playButton.setVisibility(View.VISIBLE);
                        playerShadow.setVisibility(View.VISIBLE);
                    } else {
                        play();
                        playButton.setVisibility(View.GONE);
                        playerShadow.setVisibility(View.GONE);
                    }
                    return false;
                }
            });

            // Replay starts playback again, hides the cover image, replay button and shadow, and
            // sets videoStarted so onPlayerStateChanged handles states again.
            replayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_REPLAY");
                    scrollListener.onPlayerInteraction();
                    if (isPlaying()) {
                        pause();
                    } else {
                        play();
                        imageView.setVisibility(View.GONE);
                        replayButton.setVisibility(View.GONE);
                        playerShadow.setVisibility(View.GONE);
                        videoStarted = true;
                    }
                }
            });

            playerShadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // videoStarted decides which event is logged: a plain click while playback has
                    // started, a replay after it has ended.
                    if (videoStarted) {
                        FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_CLICK");
                    } else {
                        FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_REPLAY");
                    }
                    scrollListener.onPlayerInteraction();
                    if (isPlaying()) {
                        pause();
                    } else {
                        play();
                        imageView.setVisibility(View.GONE);
                        replayButton.setVisibility(View.GONE);
                        playerShadow.setVisibility(View.GONE);
                        videoStarted = true;
                    }
                }
            });

        }

        /**
         * Hides every player control and drops the helper reference without releasing it, so the
         * next initialize builds a new helper. The duration text is cleared so a recycled card
         * shows no old time.
         */
        public void resetVideoViews() {

            playerView.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            replayButton.setVisibility(View.GONE);
            playerShadow.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);

            this.exoHelper = null;
            playerDurationText.setText("");
        }

        /**
         * Animates the audio bar from 0 to 100 over the time left plus 500 ms. Example: a 30000 ms
         * clip at 5000 ms runs for 25500 ms. The animator goes into the adapter's shared
         * progressAnimator, replacing any earlier one there.
         */
        public void startAudioProgress() {

            audioProgressBar.setProgress(0);

            progressAnimator = null;
            int remainingDuration = (int) playerView.getPlayer().getDuration() - (int) playerView.getPlayer().getCurrentPosition();

            progressAnimator = ObjectAnimator.ofInt(audioProgressBar, "progress", 100);
            progressAnimator.setInterpolator(new LinearInterpolator());

            progressAnimator.setDuration(remainingDuration + 500);

            progressAnimator.start();

        }

        public void cancelAudioProgress() {

            if (progressAnimator != null) {
                progressAnimator.cancel();
            }

        }

        @NonNull
        @Override
        public View getPlayerView() {
            return playerView;
        }

        @Override
        public boolean wantsToPlay() {
            // The Toro container plays this card only while at least 85% of it is visible inside
            // its parent.
            return ToroUtil.getVisibleAreaOffset(this, itemView.getParent()) >= 0.85;
        }

        @Override
        public int getPlayerOrder() {
            // The adapter position is the order the container uses when it compares this player
            // with others.
            return getAdapterPosition();
        }

        /**
         * Only video and voice posts get a player. The helper is created once, from videoUri set
         * during bind, and reused until release or resetVideoViews clears it. The adapter records
         * this holder and helper as current before the helper is initialized with the container
         * and any saved playback info. Any other post has its controls reset.
         */
        @Override
        public void initialize(@NonNull Container container, @Nullable PlaybackInfo playbackInfo) {

            if (chat.isVideo.equalsIgnoreCase(String.valueOf(true)) || chat.isVoice.equalsIgnoreCase(String.valueOf(true))) {

                if (exoHelper == null) {
                    exoHelper = new ExoPlayerViewHelper(this, videoUri);
                    videoStarted = true;
                }
                currentHolder = selfHolder;
                playerHelper = exoHelper;

                exoHelper.initialize(container, playbackInfo);

                exoHelper.addEventListener(
                        new Playable.EventListener() {

                            @Override
                            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

                            }

                            @Override
                            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                            }

                            @Override
                            public void onLoadingChanged(boolean isLoading) {

                            }

                            @Override
                            public void onIsPlayingChanged(boolean isPlaying) {
                                Playable.EventListener.super.onIsPlayingChanged(isPlaying);
                            }

                            @Override
                            public void onPlaybackSuppressionReasonChanged(int reason) {
                                Playable.EventListener.super.onPlaybackSuppressionReasonChanged(reason);
                            }

                            @Override
                            public void onSurfaceSizeChanged(int width, int height) {
                                Playable.EventListener.super.onSurfaceSizeChanged(width, height);
                            }

                            @Override
                            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

                            }

                            @Override
                            public void onRepeatModeChanged(int repeatMode) {

                            }

                            @Override
                            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                            }

                            @Override
                            public void onPlayerError(ExoPlaybackException e) {
                                // On any playback error, the host's playback is paused.
                                scrollListener.pausePlayback();

                            }

                            @Override
                            public void onPositionDiscontinuity(int reason) {

                            }

                            @Override
                            public void onPlaybackParametersChanged(PlaybackParameters parameters) {

                            }

                            @Override
                            public void onSeekProcessed() {

                            }

                            @Override
                            public void onMetadata(Metadata metadata) {

                            }

                            @Override
                            public void onCues(List<Cue> cues) {

                            }

                            @Override
                            public void onRenderedFirstFrame() {

                            }

                            // Drives the card's views from the player state, but only while
                            // videoStarted is true. After playback ends, each later state only
                            // shows the ended layout. Voice posts keep their image visible
                            // throughout, because the image is all they show.
                            @Override
                            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                                if (chat.isVoice.equalsIgnoreCase(String.valueOf(true))) {
                                    if (videoStarted) {
                                        switch (playbackState) {
                                            case Player.STATE_BUFFERING:
                                                scrollListener.pausePlayback();
                                                cancelAudioProgress();

                                                imageView.setVisibility(View.VISIBLE);
                                                progressBar.setVisibility(View.VISIBLE);
                                                playButton.setVisibility(View.INVISIBLE);
                                                replayButton.setVisibility(View.INVISIBLE);
                                                playerShadow.setVisibility(View.INVISIBLE);
                                                break;
                                            case Player.STATE_READY:
                                                // Time left in ms. Example: a 60000 ms clip starting
                                                // at 0 schedules a host scroll after 60500 ms, and
                                                // for voice also starts the matching progress
                                                // animation. Both happen only for the first READY
                                                // across the adapter and only for a positive
                                                // duration.
                                                int totalDuration = (int) playerView.getPlayer().getDuration() - (int) playerView.getPlayer().getCurrentPosition();
                                                int videoDuration = (int) playerView.getPlayer().getDuration();

                                                if (!scrollReported) {
                                                    scrollReported = true;
                                                    if (videoDuration > 0) {
                                                        scrollListener.scheduleScroll(totalDuration + 500);
                                                        startAudioProgress();
                                                    }
                                                }
                                                imageView.setVisibility(View.VISIBLE);
                                                progressBar.setVisibility(View.GONE);
                                                playButton.setVisibility(View.INVISIBLE);
                                                replayButton.setVisibility(View.INVISIBLE);
                                                playerShadow.setVisibility(View.INVISIBLE);

                                                break;
                                            case Player.STATE_ENDED:
                                                imageView.setVisibility(View.VISIBLE);
                                                playButton.setVisibility(View.INVISIBLE);
                                                replayButton.setVisibility(View.VISIBLE);
                                                playerShadow.setVisibility(View.VISIBLE);

                                                // The ended state clears videoStarted, so buffering
                                                // or ready events that follow change nothing until
                                                // replay or the shadow sets it again.
                                                videoStarted = false;
                                                break;
                                        }
                                    } else {
                                        imageView.setVisibility(View.VISIBLE);
                                        playButton.setVisibility(View.INVISIBLE);
                                        replayButton.setVisibility(View.INVISIBLE);
                                        playerShadow.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    if (videoStarted) {
                                        switch (playbackState) {
                                            case Player.STATE_BUFFERING:
                                                scrollListener.pausePlayback();
                                                AnimationUtils.animateView(videoIcon);
                                                imageView.setVisibility(View.VISIBLE);
                                                progressBar.setVisibility(View.VISIBLE);
                                                playButton.setVisibility(View.GONE);
                                                replayButton.setVisibility(View.GONE);
                                                playerShadow.setVisibility(View.GONE);
                                                break;
                                            case Player.STATE_READY:
                                                FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_START");
                                                int totalDuration = (int) playerView.getPlayer().getDuration() - (int) playerView.getPlayer().getCurrentPosition();
                                                int videoDuration = (int) playerView.getPlayer().getDuration();
                                                // The remaining time goes through TrimVideoUtils.b
                                                // before it is shown, and the refresh runnable below
                                                // repeats this every second.
                                                playerDurationText.setText((TrimVideoUtils.b(totalDuration)));

                                                if (!scrollReported) {
                                                    scrollReported = true;
                                                    if (videoDuration > 0)
                                                        scrollListener.scheduleScroll(totalDuration + 500);
                                                }

                                                // Refresh the remaining time every second while a player is attached.
                                                try {
                                                    // The holder's handler runs on the looper of the
                                                    // thread that created the holder. Any earlier refresh
                                                    // chain is dropped first, and the chain stops once the
                                                    // player view no longer holds a player.
                                                    final Handler handler = durationHandler;
                                                    handler.removeCallbacksAndMessages(null);
                                                    Runnable runnable = new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (playerView.getPlayer() != null) {
                                                                playerDurationText.setText((TrimVideoUtils.b((int) playerView.getPlayer().getDuration() - (int) playerView.getPlayer().getCurrentPosition())));
                                                                handler.postDelayed(this, 1000);
                                                            }
                                                        }
                                                    };
                                                    handler.postDelayed(runnable, 1000);
                                                } catch (Exception ignored) {
                                                }

                                                // Once video is ready, the cover image and spinner
                                                // are hidden, so the player surface shows through.
                                                imageView.setVisibility(View.GONE);
                                                progressBar.setVisibility(View.GONE);
                                                playButton.setVisibility(View.GONE);
                                                replayButton.setVisibility(View.GONE);
                                                playerShadow.setVisibility(View.GONE);
                                                break;
                                            case Player.STATE_ENDED:
                                                FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_ENDED");

                                                imageView.setVisibility(View.VISIBLE);
                                                playButton.setVisibility(View.GONE);
                                                replayButton.setVisibility(View.VISIBLE);
                                                playerShadow.setVisibility(View.VISIBLE);
                                                videoStarted = false;
                                                break;
                                        }
                                    } else {
                                        // Ended layout for videos: cover image, replay button and
                                        // shadow visible until the user restarts playback.
                                        imageView.setVisibility(View.VISIBLE);
                                        playButton.setVisibility(View.GONE);
                                        replayButton.setVisibility(View.VISIBLE);
                                        playerShadow.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });

            } else {
                resetVideoViews();
            }
        }

        @Override
        @NonNull
        public PlaybackInfo getCurrentPlaybackInfo() {
            // With no helper, an empty PlaybackInfo is returned, because the method must not
            // return null.
            return exoHelper != null ? exoHelper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public boolean isPlaying() {
            // A card with no helper reports not playing, so the touch handlers call play on it,
            // and play does nothing without a helper.
            return exoHelper != null && exoHelper.isPlaying();
        }

        @Override
        public void onClick(View view) {
            if (view == tryoutLayout) {
                // The count is parsed before the network check, so a non-numeric count throws even
                // when offline.
                int count = Integer.parseInt(chat.getWishListCount());

                if (NetworkManager.isNetworkAvailable(hostActivity)) {
                    // Only "false", ignoring case, takes the add path. Any other value, "true"
                    // included, takes the undo path.
                    if (chat.isWishListAdded().equalsIgnoreCase("false")) {
                        FirebaseAnalyticsEvent.logEvent("Trails", "POST_TRYOUT_CLICK");
                        final int finalCount = count;
                        // Adding plays the burst on the tryout icon. The server update is sent
                        // when the animation starts, while the icon, count, local database and
                        // tooltip change only when it ends.
                        smallBang.bang(tryoutImage, 20, new SmallBangListener() {
                            @Override
                            public void onStart() {
                                managers.updateWishList(chat.getLanraVoId(), "1");
                            }

                            @Override
                            public void onEnd() {
                                if (tooltip != null) {
                                    tooltip.dismiss();
                                }
                                tryoutImage.setImageResource(R.drawable.ic_tried_out);
                                // finalCount + 1 is added before concatenation, so a count of 3
                                // becomes "4", not "31". The undo path below does the same with
                                // count - 1.
                                chat.setWishListCount(finalCount + 1 + "");
                                chat.setIsWishListAdded(String.valueOf("true"));
                                updateWishListView(chat, wishListText, tryoutImage);
                                database.insertTryOutChat(chat);

                            }
                        });
                    } else {
                        FirebaseAnalyticsEvent.logEvent("Trails", "POST_UNDOTRYOUT_CLICK");
                        // Undo sends "0" and updates the icon and count right away, with no
                        // animation and no database call.
                        managers.updateWishList(chat.getLanraVoId(), "0");
                        tryoutImage.setImageResource(R.drawable.ic_try);
                        chat.setWishListCount(count - 1 + "");
                        chat.setIsWishListAdded(String.valueOf("false"));
                        updateWishListView(chat, wishListText, tryoutImage);
                    }
                }

            } else if (view == respondLayout) {
                FirebaseAnalyticsEvent.logEvent("Trails", "POST_ADD_COMMENT_CLICK");
                if (NetworkManager.isNetworkAvailable(hostActivity))
                    Utils.openRespondScreen(hostActivity, chat.getLanraVoId());
            } else if (view == locationLayout) {
                FirebaseAnalyticsEvent.logEvent("Trails", "POST_LOCATION_CLICK");
                if (NetworkManager.isNetworkAvailable(hostActivity)) {
                    // Latitude and longitude are parsed as doubles, so a missing or non-numeric
                    // value throws before maps opens.
                    app.lanravo.revamp.utils.Utils.openInGoogleMaps(hostActivity, Double.parseDouble(chat.getLatitude()), Double.parseDouble(chat.getLongitude()), chat.getCheckInLocation());
                }
            }
        }

        @Override
        public void pause() {
            // The analytics event is logged even when there is no helper to pause. The same holds
            // for play.
            FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_PAUSE");
            if (exoHelper != null) exoHelper.playable.pause();
        }

        @Override
        public void play() {
            FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_PLAY");
            if (exoHelper != null) exoHelper.playable.play();
        }

        @Override
        public void release() {
            // Releases the helper and drops it, so the next initialize builds a new one from
            // videoUri.
            if (exoHelper != null) {
                exoHelper.release();
                exoHelper = null;
            }
        }
    }

    public interface OnUpdateTrailLove {
        /**
         * Called from onTrailPostUpdated with the trail's updated love total and love counter
         * level.
         */
        void onTrailLoveChanged(int trailLove, int trailLoveCount);
    }

    /**
     * Host hooks: onPlayerInteraction on user taps, scheduleScroll with a delay in ms after the
     * first ready playback, and pausePlayback on buffering and player errors.
     */
    public interface OnScrollTrailList {
        void onPlayerInteraction();

        void scheduleScroll(int totalDelay);

        void pausePlayback();
    }
}
