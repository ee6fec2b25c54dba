/*
 * Shows a single trail post. loadData reads a post id and a header flag from the bundle and asks
 * PostTrailViewPresenterImpl, through ApiUtils, for the detail. onApiResult then fills the header,
 * location, counts and caption from the TrailDetail. When the post has an image, it sizes the
 * media views to the screen and loads a blurred and a full image with Glide. For video or voice
 * posts it builds a VideoPlaybackController on playerView whose state callback drives the
 * overlays, an animated progress bar for voice and a remaining-time label for video. Click
 * handlers, the player callback and onDestroy share the non-view fields below, and onDestroy stops
 * the countdown, releases the player and cancels the animation.
 */
package app.lanravo.revamp.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.lanravo.R;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.presenter.posttrailview.PostTrailViewPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.TrailFlowLayout;
import app.lanravo.util.smallbang.SmallBang;
import app.lanravo.util.tooltip.AnimationUtils;
import obfuscated.VideoPlaybackController;
import app.lanravo.util.toro.exoplayer.Playable;
import obfuscated.PlaybackControl;
import obfuscated.ActivityRegistry;

import butterknife.BindView;

import com.obsafen.video.trimmer.util.TrimVideoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

/**
 * Nearly all behaviour is wired in onApiResult once the detail arrives. Until then the views keep
 * their layout defaults, and the click, touch and player listeners on the media views do not
 * exist.
 */
public class TrailDetailsFragment extends BaseFragment implements BaseView, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.postHeaderLayout)
    public RelativeLayout postHeaderLayout;
    @BindView(R.id.postDataLayout)
    public RelativeLayout postDataLayout;
    @BindView(R.id.postBottomLayout)
    public RelativeLayout postBottomLayout;

    /**
     * Resized together with mLanraVoImageView and mLanraVoBlurImageView, so the three views always
     * receive the same computed width and height.
     */
    @BindView(R.id.mediaLayout)
    public RelativeLayout mMediaLayout;

    @BindView(R.id.userImageView)
    public CircleImageView userImageView;
    @BindView(R.id.userStatusImageView)
    public ImageView userStatusImageView;
    @BindView(R.id.locationTextView)
    public TextView locationTextView;
    @BindView(R.id.locationSubTextView)
    public TextView locationSubTextView;
    @BindView(R.id.trailPostCountTextView)
    public TextView trailPostCountTextView;
    @BindView(R.id.locationLayout)
    public RelativeLayout locationLayout;
    @BindView(R.id.lanraVoVideoIcon)
    public ImageView mLanraVoVideoIcon;
    /**
     * Holds the post image. For voice posts it stays visible over the invisible player, and its
     * click listener toggles playback and the progress bar.
     */
    @BindView(R.id.lanraVoImageView)
    public ImageView mLanraVoImageView;
    /**
     * Shown while the full image loads. onResourceReady hides it, but a failed load leaves it
     * showing.
     */
    @BindView(R.id.blurryView)
    public ImageView mLanraVoBlurImageView;
    /**
     * Hidden when Glide reports either success or failure, and shown again whenever the player
     * reports STATE_BUFFERING.
     */
    @BindView(R.id.simpleProgressBar)
    public ProgressBar mLanraVoProgressBar;
    @BindView(R.id.tagLayout)
    public TrailFlowLayout tagLayout;
    @BindView(R.id.desLayout)
    public TrailFlowLayout desLayout;
    @BindView(R.id.wishListTextView)
    public TextView wishListTextView;
    @BindView(R.id.responseCountTextView)
    public TextView responseCountTextView;
    @BindView(R.id.respondLayout)
    public LinearLayout respondLayout;
    @BindView(R.id.tryoutImageView)
    public ImageView tryoutImageView;
    @BindView(R.id.tryoutlayout)
    public LinearLayout tryoutLayout;
    @BindView(R.id.shareLayout)
    public LinearLayout mShareLayout;
    /**
     * Made visible only on the voice path; the video path and the no-media path hide or ignore it.
     */
    @BindView(R.id.audioProgressLayout)
    public RelativeLayout mAudioProgressLayout;
    /**
     * Animated from 0 to 100 by progressAnimator. That end value means a full bar only while the
     * bar's max is 100, the ProgressBar default.
     */
    @BindView(R.id.audioProgressBar)
    public ProgressBar audioProgressBar;
    /**
     * The player is attached through setPlayerView. Its getPlayer() is read for duration and
     * position, so those reads assume a player is still attached.
     */
    @BindView(R.id.player)
    public PlayerView playerView;
    /**
     * Overlay whose visibility and click handler depend on the media kind. In the video path its
     * click pauses or resumes playback.
     */
    @BindView(R.id.playerShadow)
    public ImageView mPlayerShadow;
    @BindView(R.id.playerPlay)
    public ImageView mPlayerPlay;
    /**
     * Replay control. For video it is shown again on STATE_ENDED and while playback is inactive,
     * and its click restarts playback.
     */
    @BindView(R.id.playerReplay)
    public ImageView mPlayerReplay;
    /**
     * First shows the post's own duration text, then the remaining time, refreshed each second
     * while a video is ready.
     */
    @BindView(R.id.playerDuration)
    public TextView playerDuration;
    /**
     * Filled from the "lanraVoId" key of the saved bundle, and used to request the trail detail.
     */
    public String lanraVoId = "";
    /**
     * Created in loadData and closed only through hideLoading.
     */
    public LoadingDialog loadingDialog;
    /**
     * Built with this fragment as its view. ApiUtils.fetchTrailDetail2 uses it for the detail
     * request.
     */
    public PostTrailViewPresenterImpl presenter;
    /**
     * Null for posts with neither video nor voice, and after onDestroy. Every use casts it to
     * PlaybackControl or VideoPlaybackController, so it must hold a VideoPlaybackController
     * whenever it is non-null.
     */
    public Playable playable;
    /**
     * progressHandler and progressRunnable form the one-second countdown loop for video. Each
     * STATE_READY removes the previous runnable before creating new ones, so only one loop runs at
     * a time.
     */
    public Handler progressHandler;
    public Runnable progressRunnable;
    /**
     * Set by either Glide callback, success or failure. handleMediaClick reads it and collapses
     * the caption only after the image attempt has finished.
     */
    public boolean isImageLoaded = false;
    /**
     * Coordinates stored in preferences, read in loadData. They are the second point for
     * Utils.distanceBetween when the post carries no distance string.
     */
    public float latitude, longitude;
    /**
     * Gates the player state callback. While false, state changes only reset the overlays. Only
     * STATE_ENDED sets it false, and only the video click handlers and the end of player setup set
     * it true again.
     */
    public boolean isPlaybackActive = true;
    /**
     * Starts true. Only handleMediaClick sets it to false, and nothing shown sets it back.
     */
    public boolean isCaptionExpanded = true;
    /**
     * Time of the last accepted media click, in SystemClock.elapsedRealtime milliseconds, used for
     * the one-second debounce.
     */
    public long lastClickTime = 0;
    /**
     * Null when no bar animation exists. onAnimationEnd clears it after a natural finish.
     */
    public ObjectAnimator progressAnimator;
    /**
     * Becomes true on the first STATE_READY of a voice playback, so later READY states resume the
     * bar instead of restarting it. onAnimationEnd and onDestroy reset it.
     */
    public boolean animationPending;
    @Override
    public int getLayoutId() {
        return R.layout.layout_trail_card;
    }

    /**
     * Registers this fragment as the click listener of seven views and prepares the two flow
     * layouts.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        tryoutLayout.setOnClickListener(this);
        respondLayout.setOnClickListener(this);
        mShareLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        postHeaderLayout.setOnClickListener(this);
        userImageView.setOnClickListener(this);
        userStatusImageView.setOnClickListener(this);
        NetUtil.isFastConnection(context);
        SmallBang.attach(activity);
        // Passing a null LayoutTransition turns off the animated child changes. The tag and
        // caption layouts then update at once when their children are rebuilt.
        tagLayout.setLayoutTransition(null);
        desLayout.setLayoutTransition(null);
    }

    /**
     * The bundle decides the header visibility and which post is requested. A null bundle requests
     * nothing and leaves the header as inflated.
     */
    @Override
    public void loadData(Bundle savedInstanceState) {
        // setCancelable(false) keeps back presses and outside touches from closing the dialog, so
        // hideLoading is the way it closes.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(false);

        // Both coordinates default to 0.0f when nothing is stored. The cast assumes getPreference
        // hands back a Float for these keys.
        latitude = (float) AppPreference.getPreference(context, "latitude", 0.0f);
        longitude = (float) AppPreference.getPreference(context, "longitude", 0.0f);

        presenter = new PostTrailViewPresenterImpl(this);
        if (savedInstanceState != null) {
            // The header shows only when the key exists and holds true. A missing key or false
            // hides it.
            if (savedInstanceState.containsKey("header") && savedInstanceState.getBoolean("header")) {
                postHeaderLayout.setVisibility(View.VISIBLE);
            } else {
                postHeaderLayout.setVisibility(View.GONE);

            }
            // lanraVoId wins over slug, and only the lanraVoId branch issues a request.
            if (savedInstanceState.containsKey("lanraVoId")) {
                lanraVoId = savedInstanceState.getString("lanraVoId");
                // When offline, the request is skipped and the card keeps its inflated state,
                // because onApiResult is never reached.
                if (NetUtil.isNetworkAvailable(context)) {
                    ApiUtils.fetchTrailDetail2(presenter, lanraVoId);
                }
            } else if (savedInstanceState.containsKey("slug")) {
                savedInstanceState.getString("slug");
                NetUtil.isNetworkAvailable(context);
            }

        }
    }


    /**
     * Dismisses the dialog only while the host activity exists and is not finishing. This avoids
     * touching a window that is being torn down, and a dialog that is not showing is left alone.
     */
    public final void hideLoading() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Animates the bar from 0 to 100 over the time left in the current item plus 500 ms. With a
     * duration of 10000 ms at position 2000 ms, the bar fills over 8500 ms. The player must be
     * attached to playerView.
     */
    public final void startProgressAnimation() {
        audioProgressBar.setProgress(0);
        // The old animator is dropped without cancel here. Callers reach this only when
        // animationPending was false, so any previous animator has already ended or been
        // cancelled.
        progressAnimator = null;
        int remainingDuration = (int) (playerView.getPlayer().getDuration()) - (int) (playerView.getPlayer().getCurrentPosition());
        // With a single value, ofInt treats 100 as the end and reads the start from the bar's
        // current progress, which is 0 after the reset above.
        progressAnimator = ObjectAnimator.ofInt(audioProgressBar, "progress", 100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(remainingDuration + 500);
        // Runs only on a natural finish. cancelProgressAnimation strips listeners before
        // cancelling, so a cancel never reaches this callback.
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cancelProgressAnimation();
                progressAnimator = null;
                // Clearing the flag lets the next STATE_READY build a fresh animation, for example
                // when the voice clip is replayed.
                animationPending = false;
            }
        });
        progressAnimator.start();
    }

    /**
     * Removing the listeners first keeps cancel() from firing onAnimationEnd. animationPending is
     * therefore left unchanged here, and callers that need it reset, such as onDestroy, clear it
     * themselves.
     */
    public final void cancelProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
    }

    /**
     * Flips the bar between paused and running. Animator.pause has no effect on an animator that
     * has not started or has already ended, so calling this with no active animation is harmless.
     */
    public final void toggleProgressAnimation() {
        if (progressAnimator != null) {
            int mCurrentProgress = audioProgressBar.getProgress();
            audioProgressBar.setProgress(mCurrentProgress);
            boolean animationIsRunning = progressAnimator.isRunning();

            boolean animationIsPaused = progressAnimator.isPaused();
            if (animationIsPaused) {
                progressAnimator.resume();
            } else {
                progressAnimator.pause();
            }
        }
    }

    /**
     * Only apiType 23 is handled. For it, what 0 reports a failure message and what 1 renders the
     * post. Any other combination does nothing.
     */
    @Override
    public void onApiResult(Object object, int what, int apiType) {
        switch (apiType) {
            case 23:
                switch (what) {
                    // Dismisses the dialog, then shows the server message when the status equals
                    // "Fail" in any letter case. A result that is not a TrailDetail shows the
                    // generic error string instead.
                    case 0:
                        hideLoading();
                        if (object instanceof TrailDetail) {
                            TrailDetail lanraVoDetail = (TrailDetail) object;
                            if (lanraVoDetail.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(lanraVoDetail.getMesssage());
                            }
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;
                    // Success path. Every view update and listener for the card is set up inside
                    // this branch, and a non-TrailDetail object leaves the card unchanged apart
                    // from the dismissed dialog.
                    case 1:
                        hideLoading();
                        if (object instanceof TrailDetail) {
                            TrailDetail lanraVoDetail = (TrailDetail) object;
                            int trailCount = lanraVoDetail.getSingleTrailDataList().getSelravoCount();
                            // Singular only for exactly one: 1 gives "(1 Post)", while 0 and 5
                            // give "(0 Posts)" and "(5 Posts)".
                            if (trailCount == 1) {
                                trailPostCountTextView.setText(String.valueOf("(" + trailCount + " Post)"));
                            } else {

                                trailPostCountTextView.setText(String.valueOf("(" + trailCount + " Posts)"));
                            }

                            // An empty or missing avatar URL falls back to the bundled default
                            // profile drawable.
                            if (Utils.isNonEmptyString(lanraVoDetail.getSingleTrailDataList().getUserAvatar())) {
                                Utils.loadProfileImageCircle(userImageView, lanraVoDetail.getSingleTrailDataList().getUserAvatar());
                            } else {
                                userImageView.setImageResource(R.drawable.ic_default_profile_pic);
                            }

                            // The follow badge is considered only when the post belongs to someone
                            // other than the user matched by SPUtils.isUserId. It is hidden if
                            // that user is already followed and shows the follow drawable
                            // otherwise.
                            if (!SPUtils.isUserId(lanraVoDetail.getSingleTrailDataList().getUserId())) {
                                userStatusImageView.setVisibility(View.VISIBLE);
                                if (lanraVoDetail.getSingleTrailDataList().getUserStatus().isFollowing()) {
                                    userStatusImageView.setVisibility(View.GONE);
                                } else {
                                    userStatusImageView.setImageResource(R.drawable.ic_profile_follow);
                                }
                            } else {
                                userStatusImageView.setVisibility(View.GONE);
                            }

                            if (Utils.isNonEmptyString(lanraVoDetail.getSingleTrailDataList().getCheckInLocation())) {
                                locationTextView.setVisibility(View.VISIBLE);
                                // The check-in location arrives URL-encoded and is decoded before
                                // display.
                                locationTextView.setText(Utils.urlDecode(lanraVoDetail.getSingleTrailDataList().getCheckInLocation()));

                            } else {
                                locationTextView.setVisibility(View.GONE);
                            }

                            // When the post has no distance string, the distance is computed from
                            // the post's coordinates and the stored device coordinates. Otherwise
                            // it is taken from the distance string.
                            int dist = 0;
                            if (!Utils.isNonEmptyString(lanraVoDetail.getSingleTrailDataList().getDistance())) {
                                dist = Utils.distanceBetween(lanraVoDetail.getSingleTrailDataList().getLatitude(),
                                        lanraVoDetail.getSingleTrailDataList().getLongitude(), "" + latitude, "" + longitude);
                            } else {
                                // Takes the text before the first space, so "12 km" becomes 12.
                                // Integer.parseInt throws NumberFormatException when that token is
                                // not a whole number, such as "1.5".
                                dist = Integer.parseInt(lanraVoDetail.getSingleTrailDataList().getDistance().split(" ")[0]);
                            }
                            if (Utils.isNonEmptyString("" + dist)) {
                                locationSubTextView.setText(String.valueOf(dist));
                                locationSubTextView.setVisibility(View.VISIBLE);
                            } else {
                                locationSubTextView.setVisibility(View.GONE);
                            }

                            // Image handling runs whenever an image id is present, for video and
                            // voice posts as well.
                            if (Utils.isNonEmptyString(lanraVoDetail.getSingleTrailDataList().getPostIdImage())) {
                                mLanraVoImageView.setVisibility(View.VISIBLE);
                                mLanraVoBlurImageView.setVisibility(View.VISIBLE);
                                // Size the media views from the dimensions sent with the post

                                if (!lanraVoDetail.getSingleTrailDataList().getHeight().equalsIgnoreCase("false") && !lanraVoDetail.getSingleTrailDataList().getWidth().equalsIgnoreCase("false")) {
                                    float h = Float.parseFloat(lanraVoDetail.getSingleTrailDataList().getHeight());
                                    float w = Float.parseFloat(lanraVoDetail.getSingleTrailDataList().getWidth());
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                    // The media may take at most 1/1.6 of the screen height. On a
                                    // 1080x1920 screen that cap is 1200 px, and a 1000x2000 image
                                    // would scale to (1080/1000)*2000-30 = 2130 px at full width.
                                    float displayHeight = (float) (displayMetrics.heightPixels / 1.6);
                                    float imageHeight1 = (displayMetrics.widthPixels / w) * h - 30;
                                    float imageWidth = (displayHeight / h) * w;
                                    // Taller than the cap: in the example, the height becomes 1200
                                    // and the width (1200/2000)*1000 = 600. In both branches the
                                    // width comes from the capped height, so a 2000x1000 image
                                    // gets height (1080/2000)*1000-30 = 510 but width
                                    // (1200/1000)*2000 = 2400.
                                    if (imageHeight1 > displayHeight) {
                                        mMediaLayout.getLayoutParams().height = (int) displayHeight;
                                        mLanraVoImageView.getLayoutParams().height = (int) displayHeight;
                                        mLanraVoBlurImageView.getLayoutParams().height = (int) displayHeight;
                                        mMediaLayout.getLayoutParams().width = (int) imageWidth;
                                        mLanraVoImageView.getLayoutParams().width = (int) imageWidth;
                                        mLanraVoBlurImageView.getLayoutParams().width = (int) imageWidth;
                                    } else {
                                        mMediaLayout.getLayoutParams().height = (int) imageHeight1;
                                        mLanraVoImageView.getLayoutParams().height = (int) imageHeight1;
                                        mLanraVoBlurImageView.getLayoutParams().height = (int) imageHeight1;
                                        mMediaLayout.getLayoutParams().width = (int) imageWidth;
                                        mLanraVoImageView.getLayoutParams().width = (int) imageWidth;
                                        mLanraVoBlurImageView.getLayoutParams().width = (int) imageWidth;

                                    }
                                }


                                // NetUtil.isFastConnection picks the mega rendition, and any other
                                // connection gets the mini rendition. The same URL feeds the
                                // bounds probe and both Glide loads below.
                                String loadImage = null;
                                if (NetUtil.isFastConnection(context)) {
                                    loadImage = lanraVoDetail.getSingleTrailDataList().getTrailImageList().getMega();
                                } else {
                                    loadImage = lanraVoDetail.getSingleTrailDataList().getTrailImageList().getMini();
                                }

                                // This path runs only when both dimensions are "false". If just
                                // one of them is "false", neither sizing block runs and the three
                                // views keep their layout sizes. Here only the image bounds are
                                // read off the UI thread through a connection wrapped by Firebase
                                // Performance, and then the same formula as above is applied on
                                // the UI thread.
                                if (lanraVoDetail.getSingleTrailDataList().getHeight().equalsIgnoreCase("false") && lanraVoDetail.getSingleTrailDataList().getWidth().equalsIgnoreCase("false")) {
                                    // The thread's Runnable can only capture an effectively final
                                    // variable, and loadImage is reassigned above, so it is copied
                                    // here.
                                    final String sizeImage = loadImage;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                    URL url = null;
                                    final BitmapFactory.Options options = new BitmapFactory.Options();
                                    // With inJustDecodeBounds, decodeStream fills only outWidth
                                    // and outHeight and allocates no pixels. The whole image still
                                    // streams over the network.
                                    options.inJustDecodeBounds = true;
                                    try {
                                        // A null or unparseable URL ends the thread without
                                        // touching any view.
                                        url = new URL(sizeImage);
                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    // Try-with-resources closes the stream even when decoding
                                    // fails. Any IOException ends the thread and leaves the views
                                    // at their current size.
                                    try (InputStream in = ((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection())).getInputStream()) {
                                        BitmapFactory.decodeStream(in, null, options);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    // BitmapFactory leaves the bounds at -1 when it cannot read a
                                    // header, so non-positive sizes abort before the division
                                    // below.
                                    if (options.outHeight <= 0 || options.outWidth <= 0) {
                                        return;
                                    }
                                    // Layout params and requestLayout must be applied on the UI
                                    // thread, so the result is posted to it. The activity field is
                                    // read again when the Runnable runs.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                    //Set the height and the width Here
                                    float h = options.outHeight;
                                    // Same cap-and-scale arithmetic as the synchronous block, now
                                    // with the decoded pixel sizes as h and w.
                                    float w = options.outWidth;
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                    float displayHeight = (float) (displayMetrics.heightPixels / 1.6);
                                    float imageHeight1 = (displayMetrics.widthPixels / w) * h - 30;
                                    float imageWidth = (displayHeight / h) * w;
                                    if (imageHeight1 > displayHeight) {
                                        mMediaLayout.getLayoutParams().height = (int) displayHeight;
                                        mLanraVoImageView.getLayoutParams().height = (int) displayHeight;
                                        mLanraVoBlurImageView.getLayoutParams().height = (int) displayHeight;
                                        mMediaLayout.getLayoutParams().width = (int) imageWidth;
                                        mLanraVoImageView.getLayoutParams().width = (int) imageWidth;
                                        mLanraVoBlurImageView.getLayoutParams().width = (int) imageWidth;
                                    } else {
                                        mMediaLayout.getLayoutParams().height = (int) imageHeight1;
                                        mLanraVoImageView.getLayoutParams().height = (int) imageHeight1;
                                        mLanraVoBlurImageView.getLayoutParams().height = (int) imageHeight1;
                                        mMediaLayout.getLayoutParams().width = (int) imageWidth;
                                        mLanraVoImageView.getLayoutParams().width = (int) imageWidth;
                                        mLanraVoBlurImageView.getLayoutParams().width = (int) imageWidth;
                                    }
                                    // Changing getLayoutParams() fields alone does not trigger a
                                    // new measure pass. requestLayout schedules one, which matters
                                    // here because this runs after the card may already be laid
                                    // out.
                                    mMediaLayout.requestLayout();
                                    mLanraVoImageView.requestLayout();
                                    mLanraVoBlurImageView.requestLayout();
                                        }
                                    });
                                        }
                                    }).start();

                                }

                                // The blur rendition loads into its own view at the same time and
                                // is hidden only once the full image succeeds.
                                Glide.with(context).load(
                                        lanraVoDetail.getSingleTrailDataList().getTrailImageList().getBlur()
                                ).into(mLanraVoBlurImageView);

                                // preload() starts fetching the chosen rendition into Glide's
                                // cache. The next call then loads the same URL into the visible
                                // view.
                                Glide.with(context).load(loadImage).preload();
                                Glide.with(context).load(loadImage)
                                        .listener(new RequestListener() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                                isImageLoaded = true;
                                                mLanraVoProgressBar.setVisibility(View.GONE);
                                                // Returning false lets Glide continue with its
                                                // default handling of the target, such as applying
                                                // an error drawable.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                                isImageLoaded = true;
                                                mLanraVoProgressBar.setVisibility(View.GONE);
                                                mLanraVoBlurImageView.setVisibility(View.GONE);
                                                return false;
                                            }
                                        }).into(mLanraVoImageView);

                            }

                            // The flags are strings compared with "true" in any letter case.
                            // Either flag enables the player, and the voice flag wins when both
                            // are set.
                            if (lanraVoDetail.getSingleTrailDataList().getIsVideo().equalsIgnoreCase(String.valueOf(true)) || lanraVoDetail.getSingleTrailDataList().getIsVoice().equalsIgnoreCase(String.valueOf(true))) {
                                if (lanraVoDetail.getSingleTrailDataList().getIsVoice().equalsIgnoreCase(String.valueOf(true))) {
                                    mLanraVoImageView.setVisibility(View.VISIBLE);
                                    mAudioProgressLayout.setVisibility(View.VISIBLE);
                                    // INVISIBLE, not GONE, keeps playerView in the layout so the
                                    // attached player still has its view while only the image and
                                    // the audio bar show.
                                    playerView.setVisibility(View.INVISIBLE);
                                    playerDuration.setVisibility(View.INVISIBLE);
                                    // For voice, replay and shadow clicks start playback only if
                                    // it is stopped, then flip the bar between paused and running.
                                    mPlayerReplay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (playable != null && !((PlaybackControl) playable).isPlaying()) {
                                                ((PlaybackControl) playable).play();
                                            }
                                            toggleProgressAnimation();
                                        }
                                    });
                                    mPlayerShadow.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (playable != null && !((PlaybackControl) playable).isPlaying()) {
                                                ((PlaybackControl) playable).play();
                                            }
                                            toggleProgressAnimation();
                                        }
                                    });
                                } else {
                                    // Video path: the image and the audio bar give way to the
                                    // player and the duration label.
                                    mLanraVoImageView.setVisibility(View.GONE);
                                    mAudioProgressLayout.setVisibility(View.GONE);
                                    playerView.setVisibility(View.VISIBLE);
                                    playerDuration.setVisibility(View.VISIBLE);

                                    // The label first shows the post's own duration text. Once the
                                    // player is ready, the countdown loop overwrites it.
                                    playerDuration.setText(lanraVoDetail.getSingleTrailDataList().getDuration());
                                    // Pauses a playing video. Otherwise it starts playback, clears
                                    // the overlays and re-enables the state callback that
                                    // STATE_ENDED turned off.
                                    mPlayerReplay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (playable != null && ((PlaybackControl) playable).isPlaying()) {
                                                if (playable != null) {
                                                    ((PlaybackControl) playable).pause();
                                                }
                                            } else {
                                                if (playable != null) {
                                                    ((PlaybackControl) playable).play();
                                                }
                                                mLanraVoImageView.setVisibility(View.GONE);
                                                mPlayerReplay.setVisibility(View.GONE);
                                                mPlayerShadow.setVisibility(View.GONE);
                                                // Without this, the state callback would keep taking
                                                // its inactive branch after an earlier end and would
                                                // never hide the overlays again.
                                                isPlaybackActive = true;
                                            }
                                        }
                                    });
                                    // The same toggle as the replay button, so tapping the shadow
                                    // overlay behaves like pressing replay.
                                    mPlayerShadow.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (playable != null && ((PlaybackControl) playable).isPlaying()) {
                                                if (playable != null) {
                                                    ((PlaybackControl) playable).pause();
                                                }
                                            } else {
                                                if (playable != null) {
                                                    ((PlaybackControl) playable).play();
                                                }
                                                mLanraVoImageView.setVisibility(View.GONE);
                                                mPlayerReplay.setVisibility(View.GONE);
                                                mPlayerShadow.setVisibility(View.GONE);
                                                isPlaybackActive = true;
                                            }
                                        }
                                    });
                                    // This acts only on ACTION_DOWN, so each touch toggles once.
                                    // Returning false lets PlayerView's own touch handling
                                    // continue.
                                    playerView.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                                                return false;
                                            }
                                            // handleMediaClick is debounced to one second and only
                                            // collapses the caption. The play and pause toggle
                                            // below runs on every ACTION_DOWN.
                                            handleMediaClick(TrailDetailsFragment.this, lanraVoDetail);
                                            if (playable != null && ((PlaybackControl) playable).isPlaying()) {
                                                if (playable != null) {
                                                    ((PlaybackControl) playable).pause();
                                                }
                                                mPlayerPlay.setVisibility(View.VISIBLE);
                                                mPlayerShadow.setVisibility(View.VISIBLE);
                                            } else {
                                                if (playable != null) {
                                                    ((PlaybackControl) playable).play();
                                                }
                                                mPlayerPlay.setVisibility(View.GONE);
                                                mPlayerShadow.setVisibility(View.GONE);
                                            }
                                            return false;
                                        }
                                    });
                                }
                                // The media creator from ActivityRegistry and the URI from
                                // getPostIdVideo back the controller. Voice posts use the same
                                // video id field for their audio.
                                playable = new VideoPlaybackController(
                                        ActivityRegistry.getInstance(
                                                activity)
                                                .getMediaCreator(),
                                        Uri.parse(lanraVoDetail.getSingleTrailDataList().getPostIdVideo()));

                                ((VideoPlaybackController) playable).setPlayerView(playerView);
                                ((PlaybackControl) playable).addEventListener(new Playable.EventListener() {

                                    @Override
                                    public void onCues(List<Cue> cues) {

                                    }

                                    @Override
                                    public void onMetadata(Metadata metadata) {

                                    }

                                    @Override
                                    public void onRepeatModeChanged(int repeatMode) {

                                    }

                                    @Override
                                    public void onLoadingChanged(boolean isLoading) {

                                    }

                                    @Override
                                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                                    }

                                    @Override
                                    public void onPositionDiscontinuity(int reason) {

                                    }

                                    @Override
                                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                                    }

                                    @Override
                                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                                    }

                                    @Override
                                    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

                                    }

                                    @Override
                                    public void onPlayerError(ExoPlaybackException error) {

                                    }

                                    @Override
                                    public void onPlaybackParametersChanged(
                                            PlaybackParameters playbackParameters) {
                                    }

                                    @Override
                                    public void onRenderedFirstFrame() {

                                    }

                                    // Chooses the voice or video handling by the post's voice
                                    // flag, then switches on playbackState. States other than
                                    // READY, BUFFERING and ENDED change nothing in either branch.
                                    @Override
                                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                        if (lanraVoDetail.getSingleTrailDataList().getIsVoice().equalsIgnoreCase(String.valueOf(true))) {
                                            // After STATE_ENDED has cleared isPlaybackActive,
                                            // voice state changes only show the image and hide the
                                            // three controls.
                                            if (isPlaybackActive) {
                                                switch (playbackState) {
                                                    case Player.STATE_READY:
                                                        // The player's long duration is cast to int, so the
                                                        // positive check below works on that int.
                                                        int totalDuration = (int) (playerView.getPlayer().getDuration());
                                                        // Start the audio progress animation only once per playback
                                                        if (!animationPending) {
                                                            animationPending = true;
                                                            // A non-positive duration skips the animation while
                                                            // animationPending still becomes true. In that case
                                                            // the bar is not started again until the flag is
                                                            // cleared.
                                                            if (totalDuration > 0) {
                                                                startProgressAnimation();
                                                            }
                                                        } else if (playWhenReady && progressAnimator != null && progressAnimator.isPaused()) {
                                                            progressAnimator.resume();
                                                        }
                                                        // When ready, the image stays as the voice post's
                                                        // visual, the spinner goes away, and all three
                                                        // controls are hidden while audio plays.
                                                        mLanraVoImageView.setVisibility(View.VISIBLE);
                                                        mLanraVoProgressBar.setVisibility(View.GONE);
                                                        mPlayerPlay.setVisibility(View.INVISIBLE);
                                                        mPlayerReplay.setVisibility(View.INVISIBLE);
                                                        mPlayerShadow.setVisibility(View.INVISIBLE);
                                                        break;
                                                    case Player.STATE_BUFFERING:
                                                        // Buffering pauses the bar, so animationPending stays
                                                        // true. The following STATE_READY resumes it from the
                                                        // progress it had reached instead of starting a new one.
                                                        if (progressAnimator != null) {
                                                            progressAnimator.pause();
                                                        }
                                                        mLanraVoImageView.setVisibility(View.VISIBLE);
                                                        mLanraVoProgressBar.setVisibility(View.VISIBLE);
                                                        mPlayerPlay.setVisibility(View.INVISIBLE);
                                                        mPlayerReplay.setVisibility(View.INVISIBLE);
                                                        mPlayerShadow.setVisibility(View.INVISIBLE);
                                                        break;
                                                    // End of a voice clip: collapses the caption through
                                                    // the debounced helper, restores the image and
                                                    // pauses and resets the controller.
                                                    case Player.STATE_ENDED:
                                                        if (lanraVoDetail.getSingleTrailDataList().getIsVoice().equalsIgnoreCase(String.valueOf(true))) {
                                                            handleMediaClick(TrailDetailsFragment.this, lanraVoDetail);
                                                        }
                                                        mLanraVoImageView.setVisibility(View.VISIBLE);
                                                        mPlayerPlay.setVisibility(View.INVISIBLE);
                                                        mPlayerReplay.setVisibility(View.INVISIBLE);
                                                        mPlayerShadow.setVisibility(View.INVISIBLE);
                                                        ((PlaybackControl) playable).pause();
                                                        ((VideoPlaybackController) playable).reset();
                                                        // Disables the active branch, so later state changes
                                                        // for this clip only repaint the idle overlays.
                                                        isPlaybackActive = false;
                                                        break;
                                                }
                                            } else {
                                                // Inactive voice state: image on, controls hidden.
                                                mLanraVoImageView.setVisibility(View.VISIBLE);
                                                mPlayerPlay.setVisibility(View.INVISIBLE);
                                                mPlayerReplay.setVisibility(View.INVISIBLE);
                                                mPlayerShadow.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            // Video handling mirrors the voice branch but drives
                                            // the remaining-time label instead of the bar.
                                            if (isPlaybackActive) {
                                                switch (playbackState) {
                                                    case Player.STATE_READY:
                                                        int totalDuration = (int) (playerView.getPlayer().getDuration());
                                                        int currentPosition = (int) (playerView.getPlayer().getCurrentPosition());
                                                        ;
                                                        // For example, a duration of 30000 ms at position
                                                        // 12000 ms passes 18000 to TrimVideoUtils.b, whose
                                                        // result is shown.
                                                        int remainingDuration = totalDuration - currentPosition;
                                                        playerDuration.setText(TrimVideoUtils.b(remainingDuration));
                                                        try {
                                                            // Removing the earlier runnable before replacing the
                                                            // handler keeps repeated READY states from stacking
                                                            // several one-second loops on the same label.
                                                            if (progressHandler != null) {
                                                                progressHandler.removeCallbacks(progressRunnable);
                                                            }
                                                            // The no-argument Handler binds to the looper of the
                                                            // thread delivering this callback, and the runnable
                                                            // touches views from there.
                                                            progressHandler = new Handler();
                                                            progressRunnable = new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // The loop reschedules itself only while playerView
                                                                    // still has a player. Detaching the player, as
                                                                    // onDestroy does, stops it after its next run.
                                                                    if (playerView.getPlayer() != null) {
                                                                        int totalDuration = (int) (playerView.getPlayer().getDuration());
                                                                        int currentPosition = (int) (playerView.getPlayer().getCurrentPosition());
                                                                        ;
                                                                        int remainingDuration = totalDuration - currentPosition;
                                                                        playerDuration.setText(TrimVideoUtils.b(remainingDuration));
                                                                        // Reposts every 1000 ms, so the label changes in
                                                                        // one-second steps.
                                                                        progressHandler.postDelayed(this, (1000));
                                                                    }
                                                                }
                                                            };
                                                            progressHandler.post(progressRunnable);
                                                        } catch (Exception e) {
                                                        }
                                                        // While the video plays, the poster image, spinner
                                                        // and all overlays are hidden.
                                                        mLanraVoImageView.setVisibility(View.GONE);
                                                        mLanraVoProgressBar.setVisibility(View.GONE);
                                                        mPlayerPlay.setVisibility(View.GONE);
                                                        mPlayerReplay.setVisibility(View.GONE);
                                                        mPlayerShadow.setVisibility(View.GONE);
                                                        break;
                                                    case Player.STATE_BUFFERING:
                                                        // Buffering brings back the poster image and spinner
                                                        // and runs AnimationUtils.animateView on the video
                                                        // icon.
                                                        mLanraVoImageView.setVisibility(View.VISIBLE);
                                                        mLanraVoProgressBar.setVisibility(View.VISIBLE);
                                                        mPlayerPlay.setVisibility(View.GONE);
                                                        mPlayerReplay.setVisibility(View.GONE);
                                                        mPlayerShadow.setVisibility(View.GONE);
                                                        AnimationUtils.animateView(mLanraVoVideoIcon);
                                                        break;
                                                    // End of a video: collapses the caption, shows the
                                                    // poster with replay and shadow so the user can
                                                    // restart, and pauses and resets the controller.
                                                    case Player.STATE_ENDED:
                                                        handleMediaClick(TrailDetailsFragment.this, lanraVoDetail);
                                                        mLanraVoImageView.setVisibility(View.VISIBLE);
                                                        mPlayerPlay.setVisibility(View.GONE);
                                                        mPlayerReplay.setVisibility(View.VISIBLE);
                                                        mPlayerShadow.setVisibility(View.VISIBLE);
                                                        ((PlaybackControl) playable).pause();
                                                        ((VideoPlaybackController) playable).reset();
                                                        // The replay and shadow click handlers set this back
                                                        // to true when the user restarts.
                                                        isPlaybackActive = false;
                                                        break;
                                                }
                                            } else {
                                                // Inactive video state: poster and replay controls
                                                // stay up until a click restarts playback.
                                                mLanraVoImageView.setVisibility(View.VISIBLE);
                                                mPlayerPlay.setVisibility(View.GONE);
                                                mPlayerReplay.setVisibility(View.VISIBLE);
                                                mPlayerShadow.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onSeekProcessed() {

                                    }
                                });
                                ((VideoPlaybackController) playable).prepare(true);
                                ((PlaybackControl) playable).play();
                                // Playback has just been prepared and started, so the state
                                // callback starts in its active branch.
                                isPlaybackActive = true;
                            } else {
                                // Posts with neither media flag show only the image. The player
                                // view is removed and any earlier controller reference is dropped.
                                mLanraVoImageView.setVisibility(View.VISIBLE);
                                playerView.setVisibility(View.GONE);
                                playable = null;
                                playerDuration.setText("");
                                mLanraVoVideoIcon.setVisibility(View.GONE);
                            }

                            // Builds the caption in its current expanded state. handleMediaClick
                            // rebuilds it collapsed later.
                            Utils.setupCaptionView(activity, desLayout, lanraVoDetail.getSingleTrailDataList().getDescription(), getView(), isCaptionExpanded, lanraVoDetail.getSingleTrailDataList().getIsVideo());

                            // A count of 0 or less hides the wish-list label. The switch further
                            // down can change its text but never its visibility.
                            if (lanraVoDetail.getSingleTrailDataList().getCounts().getWishListCount() > 0) {
                                wishListTextView.setText(String.valueOf(lanraVoDetail.getSingleTrailDataList().getCounts().getWishListCount()));
                                wishListTextView.setVisibility(View.VISIBLE);
                            } else {
                                wishListTextView.setVisibility(View.GONE);
                            }
                            // A comment count of -1 hides the label. Otherwise 0 shows "Add a
                            // Comment", 1 shows "1 Comment" and 7 shows "7 Comments".
                            if (lanraVoDetail.getSingleTrailDataList().getCounts().getCommentCount() != -1) {
                                switch (lanraVoDetail.getSingleTrailDataList().getCounts().getCommentCount()) {
                                    case -1:
                                    case 0:
                                        responseCountTextView.setText("Add a Comment");
                                        break;
                                    case 1:
                                        responseCountTextView.setText(String.valueOf(lanraVoDetail.getSingleTrailDataList().getCounts().getCommentCount() + " Comment"));
                                        break;
                                    default:
                                        responseCountTextView.setText(String.valueOf(lanraVoDetail.getSingleTrailDataList().getCounts().getCommentCount() + " Comments"));
                                        break;
                                }

                                responseCountTextView.setVisibility(View.VISIBLE);
                            } else {
                                responseCountTextView.setVisibility(View.GONE);
                            }

                            // For any count other than -1, this switch replaces the text set
                            // above: 0 becomes "Tryout", 1 "1 Tryout" and 3 "3 Tryouts".
                            // Visibility keeps the choice made above, so a count of 0 stays
                            // hidden.
                            if (lanraVoDetail.getSingleTrailDataList().getCounts().getWishListCount() != -1) {
                                switch (lanraVoDetail.getSingleTrailDataList().getCounts().getWishListCount()) {
                                    case 0:
                                        wishListTextView.setText("Tryout");
                                        break;
                                    case 1:
                                        wishListTextView.setText(String.valueOf(lanraVoDetail.getSingleTrailDataList().getCounts().getWishListCount() + " Tryout"));
                                        break;
                                    default:
                                        wishListTextView.setText(String.valueOf(lanraVoDetail.getSingleTrailDataList().getCounts().getWishListCount() + " Tryouts"));
                                        break;
                                }
                            }
                            // The tryout icon reflects whether the current user has already added
                            // this post to their wish list.
                            if (lanraVoDetail.getSingleTrailDataList().getUserStatus().isWishListAdded()) {
                                tryoutImageView.setImageResource(R.drawable.ic_tried_out);
                            } else {
                                tryoutImageView.setImageResource(R.drawable.ic_try);
                            }

                            // The location, data and bottom sections are revealed only after every
                            // field above has been filled.
                            locationLayout.setVisibility(View.VISIBLE);
                            postDataLayout.setVisibility(View.VISIBLE);

                            postBottomLayout.setVisibility(View.VISIBLE);
                            // Tapping the image collapses the caption through the debounced
                            // helper. For voice posts it also toggles the bar and then playback,
                            // even when the helper ignored the tap.
                            mLanraVoImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    handleMediaClick(TrailDetailsFragment.this, lanraVoDetail);
                                    if (lanraVoDetail.getSingleTrailDataList().getIsVoice().equalsIgnoreCase(String.valueOf(true))) {
                                        // The bar is toggled before playback, so pausing audio
                                        // also pauses the bar. If the animator's state and the
                                        // player's state differ, they stay opposite.
                                        toggleProgressAnimation();
                                        if (playable != null) {
                                            boolean isPlaying = ((PlaybackControl) playable).isPlaying();
                                            if (((PlaybackControl) playable).isPlaying()) {
                                                ((PlaybackControl) playable).pause();
                                            } else {
                                                ((PlaybackControl) playable).play();
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Static, so it works on the fragment passed in. Every caller passes this fragment. It only
     * collapses and rebuilds the caption, and only when the click passes the debounce and the
     * image attempt has finished.
     */
    public static void handleMediaClick(TrailDetailsFragment fragment, TrailDetail lanraVoDetail) {
        // Clicks less than 1000 ms after the last accepted one are ignored. With an accepted click
        // at 5000, a click at 5600 is dropped and one at 6100 passes, because ignored clicks do
        // not move lastClickTime. elapsedRealtime is monotonic, so clock changes do not affect
        // this.
        if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 1000) {
            return;
        }
        fragment.lastClickTime = SystemClock.elapsedRealtime();
        // Before Glide reports either outcome, the click is still recorded but the caption stays
        // expanded.
        if (fragment.isImageLoaded) {
            fragment.isCaptionExpanded = false;
            Utils.setupCaptionView(fragment.activity, fragment.desLayout, lanraVoDetail.getSingleTrailDataList().getDescription(), fragment.getView(),
                    fragment.isCaptionExpanded, lanraVoDetail.getSingleTrailDataList().getIsVideo());
        }
    }

    /**
     * Tears down in dependency order: stop the countdown, detach and release the player, then
     * clear the animation state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

            // Removing the runnable stops the one-second loop from touching views after
            // destruction.
            if (progressHandler != null) {
                progressHandler.removeCallbacks(progressRunnable);
            }

            // The view is detached before release so the player no longer renders into playerView.
            // Nulling the field makes any click handlers that still fire skip playback calls.
            if (playable != null) {
                ((VideoPlaybackController) playable).setPlayerView(null);
                ((VideoPlaybackController) playable).release();
                playable = null;
            }
            // Reset here because the cancel below strips the listener that would otherwise clear
            // the flag.
            animationPending = false;
            // Cancelling with listeners removed stops the bar without running onAnimationEnd,
            // which would call back into this fragment.
            cancelProgressAnimation();

    }
}
