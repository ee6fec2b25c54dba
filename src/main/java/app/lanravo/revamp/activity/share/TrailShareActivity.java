/*
 * Lets the user play a downloaded trail video and share it through several social targets, switch
 * between its SD and HD files, or fetch a missing file. handleIntent binds the layout, reads a
 * DownloadModel and checks the local download store, then refreshVideoView picks an existing file
 * and hands it to playVideo. A broadcast receiver is registered in onResume and unregistered in
 * onPause; while active, it takes start, progress, completion and failure events from
 * DownloadIntentService for the same trail id. On completion it adopts the updated model and
 * reruns refreshVideoView. The fields binding, downloadModel, player and dialog are shared across
 * these paths, and at most one player and one dialog reference are held at a time.
 */
package app.lanravo.revamp.activity.share;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.lanravo.R;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.model.DownloadModel;
import app.lanravo.util.toro.exoplayer.Playable;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hwangjr.rxbus.RxBus;

import java.io.File;
import java.util.List;

import obfuscated.ActivityRegistry;
import obfuscated.ActivityStack;
import obfuscated.AnalyticsLogger;
import obfuscated.AppUtils2;
import obfuscated.AppUtils5;
import obfuscated.BaseActivity4;
import obfuscated.BindingUtil;
import obfuscated.BottomSheetToggleListener;
import obfuscated.ChatExtensionsKt;
import obfuscated.CloseChooserDialogListener;
import obfuscated.CloseProgressDialogListener;
import obfuscated.CollectionAppender;
import obfuscated.OkProgressDialogListener;
import obfuscated.PlaybackControl;
import obfuscated.PlayerScreenBinding;
import obfuscated.QualityCheckedListener;
import obfuscated.ResolutionChangeListener;
import obfuscated.ShareDialogClickListener;
import obfuscated.StringBuilderFactory;
import obfuscated.TrailDownloadClickListener;
import obfuscated.TrailShareSheetCallback;
import obfuscated.AppDbHelper;
import obfuscated.VideoPlaybackController;

/**
 * Screen for one trail's downloaded video: plays it full screen and routes the toolbar's click
 * targets through the shared onClick handler.
 */
public class TrailShareActivity extends Hilt_TrailShareActivity implements View.OnClickListener {
    public static final int NO_FLAGS = 0;
    public PlayerScreenBinding binding;
    /**
     * Local download store; it is only queried by trail id in verifyDownloadAndPlay.
     */
    public AppDbHelper downloadRepository;
    /**
     * The trail being shown. The receiver and onDownloadSuccess replace it when the service
     * reports progress or completion, so later reads see the newest paths and quality flag.
     */
    public DownloadModel downloadModel;
    /**
     * Current playback controller, or null after releasePlayer. Code here casts it to
     * VideoPlaybackController or PlaybackControl as needed.
     */
    public Playable player;
    /**
     * Holds whichever dialog was opened last (high-res offer, resolution chooser or progress).
     * Opening a new one overwrites the reference, and onDestroy dismisses only that one.
     */
    public Dialog dialog;
    /**
     * Set by the receiver whenever a broadcast's trail id matches this screen's trail, ignoring
     * case. verifyDownloadAndPlay skips its refresh while it is true, because onDownloadSuccess
     * already refreshes.
     */
    public boolean sameTrail = false;
    public boolean shouldShowDialog = true;
    /**
     * Created once with the activity so the same instance can be registered in onResume and
     * unregistered in onPause.
     */
    public DownloadProgressReceiver downloadReceiver = new DownloadProgressReceiver();

    /**
     * Builds a new controller for the uri, attaches it to the player view, prepares it and starts
     * it with sound on. When playback ends, it replaces the controller with a prepared but not
     * playing one, so a tap on the frame can replay it.
     */
    public final void playVideo(final Uri uri) {
        // Releases any earlier controller first, so two players never hold the same view or
        // decoder at once.
        releasePlayer();
        VideoPlaybackController DefaultPlaybackController = new VideoPlaybackController(ActivityRegistry.getInstance(this).getMediaCreator(), uri);
        player = DefaultPlaybackController;
        DefaultPlaybackController.setPlayerView(this.binding.playerView);
        VideoPlaybackController helper = (VideoPlaybackController) (this.player);
        // Prepares the media first; play() on the next line then only has to start playback.
        helper.prepare(true);
        ((PlaybackControl) this.player).play();
        PlaybackControl DefaultPlaybackController2 = (PlaybackControl) (this.player);
        // Forces unmuted playback at full volume (1.0) for every new controller, whatever volume
        // state the controller started with.
        DefaultPlaybackController2.playbackInfo.volumeInfo.mute = false;
        DefaultPlaybackController2.playbackInfo.volumeInfo.volume = 1.0F;
        // Only onPlayerStateChanged does any work; every other callback in this listener is an
        // empty override.
        DefaultPlaybackController2.addEventListener(new Playable.EventListener() {
            @Override
            public final void onPlayerStateChanged(boolean playWhenReady, int state) {
                // Playback ended: rebuild the player so the video can be replayed
                if (state == Player.STATE_ENDED) {
                    // The ended controller is released and a fresh one is built for the same uri
                    // and view. prepare(true) runs without play(), so the new controller waits for
                    // the frame click, which calls play().
                    releasePlayer();
                    player = new VideoPlaybackController(ActivityRegistry.getInstance(TrailShareActivity.this).getMediaCreator(), uri);
                    ((VideoPlaybackController) player).setPlayerView(binding.playerView);
                    VideoPlaybackController uiExoPlayer = (VideoPlaybackController) player;
                    uiExoPlayer.prepare(true);
                    // Shows the bottom overlay again once the video ends, matching the paused look
                    // set in onClick.
                    binding.relativeLayoutBottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void onAvailableCommandsChanged(Player.Commands commands) {
            }

            @Override
            public final void onCues(List<Cue> list) {
            }

            @Override
            public final void onEvents(Player simpleExoPlayer, Player.Events events) {
            }

            @Override
            public final void onIsLoadingChanged(boolean z) {
            }

            @Override
            public final void onIsPlayingChanged(boolean z) {
            }

            @Override
            public final void onLoadingChanged(boolean z) {
            }

            @Override
            public final void onMediaItemTransition(MediaItem mediaItem, int i) {
            }

            @Override
            public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public final void onMetadata(Metadata metadata) {
            }

            @Override
            public final void onPlayWhenReadyChanged(boolean z, int i) {
            }

            @Override
            public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public final void onPlaybackStateChanged(int state) {
            }

            @Override
            public final void onPlaybackSuppressionReasonChanged(int i) {
            }

            @Override
            public final void onPlayerError(ExoPlaybackException error) {
            }

            public final void onPlayerError(PlaybackException error) {
            }

            public final void onPlayerErrorChanged(PlaybackException error) {
            }

            @Override
            public final void onPositionDiscontinuity(int i) {
            }

            @Override
            public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
            }

            @Override
            public final void onRepeatModeChanged(int i) {
            }

            @Override
            public final void onSeekProcessed() {
            }

            @Override
            public final void onShuffleModeEnabledChanged(boolean z) {
            }

            @Override
            public final void onTimelineChanged(Timeline timeline, int i) {
            }

            @Override
            public final void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
            }

            public final void onTracksInfoChanged(TracksInfo currentTrackInfo) {
            }
        });
    }

    /**
     * Starts DownloadIntentService with the current model as the "download_model" extra. Progress
     * then arrives through DownloadProgressReceiver.
     */
    public final void startDownloadService(boolean showProgress) {
        Intent intentService = new Intent(this, DownloadIntentService.class);
        intentService.putExtra("download_model", downloadModel);
        startService(intentService);
        // With showProgress true, any open dialog is dismissed first so the progress dialog
        // replaces it. refreshVideoView passes false because it leaves the screen right after.
        if (showProgress) {
            if (null != dialog) dialog.dismiss();
            showDownloadProgressDialog();
        }
    }

    /**
     * Inner class, so it reads and writes the enclosing activity's fields. Anything thrown while
     * handling a broadcast is caught and dropped, so one bad broadcast cannot crash the screen.
     */
    class DownloadProgressReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                // A broadcast without an intent, extras, action or parcelled model is ignored.
                if (null == intent) return;
                Bundle bundle = intent.getExtras();
                String action = intent.getAction();
                if (bundle == null || action == null) return;
                DownloadModel downloadModel = bundle.getParcelable("KEY_DOWNLOAD_INTENT_FROM_SERVICE");
                if (downloadModel == null) return;
                // Compares the broadcast's trail id with this screen's, ignoring case. Events for
                // any other trail return right away, which leaves sameTrail false.
                sameTrail = downloadModel.getTrailId().equalsIgnoreCase(TrailShareActivity.this.downloadModel.getTrailId());
                if (!sameTrail) return;
                // Maps the action to a case number: START→0, COMPLETED→1, FAILED→2, PROGRESS→3. An
                // unknown action keeps -1 and matches no case. For example, "SEND_VIEW_PROGRESS"
                // gives 3 and reaches the progress branch.
                int i = -1;
                switch (action) {
                    case "SEND_VIEW_START":
                        i = 0;
                        break;
                    case "SEND_VIEW_COMPLETED":
                        i = 1;
                        break;
                    case "SEND_VIEW_PROGRESS":
                        i = 3;
                        break;
                    case "SEND_VIEW_FAILED":
                        i = 2;
                        break;
                }
                switch (i) {
                    // A start event does nothing yet; the UI changes only on the first progress
                    // event.
                    case 0:
                        break;
                    case 1:
                        AnalyticsLogger.logEvent("DOWNLOAD", "VIDEO_DOWNLOAD_SUCCESS");
                        onDownloadSuccess(TrailShareActivity.this, downloadModel);
                        break;
                    case 2:
                        AnalyticsLogger.logEvent("DOWNLOAD", "VIDEO_DOWNLOAD_FAILED");
                        binding.toolbarBinding.downloadProgressLayout.setVisibility(View.GONE);
                        // On failure the progress bar is hidden and the screen closes, because
                        // there is no file to show.
                        finish();
                        break;
                    case 3:
                        // Progress is read from "KEY_PROGRESS_COUNTER_FROM_SERVICE" and defaults
                        // to 0 when absent. It is passed straight to the progress bar.
                        int progress = bundle.getInt("KEY_PROGRESS_COUNTER_FROM_SERVICE", 0);
                        showDownloadProgress(TrailShareActivity.this, downloadModel, progress);
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs on completion: hides the progress row, dismisses an open dialog, adopts the service's
     * model and tears down the player. refreshVideoView then looks at which files now exist and
     * plays one.
     */
    public static void onDownloadSuccess(TrailShareActivity activity, DownloadModel updateModel) {
        activity.binding.toolbarBinding.downloadProgressLayout.setVisibility(View.GONE);
        if (null != activity.dialog && activity.dialog.isShowing())
            activity.dialog.dismiss();
        activity.downloadModel = updateModel;
        // Pauses before release, so playback stops before setPlayerView(null) and release() run.
        activity.pausePlayer();
        activity.releasePlayer();
        activity.refreshVideoView();
    }

    /**
     * Swaps the toolbar from the download/change buttons to the progress row. The label shows the
     * size of the quality being fetched: SD when isDownloadQualityLow, else HD. For example, an SD
     * size of "12 MB" gives "Downloading  (12 MB)".
     */
    public static void showDownloadProgress(TrailShareActivity activity, DownloadModel downloadModel, int progress) {
        activity.binding.toolbarBinding.downloadHighResLayout.setVisibility(View.GONE);
        activity.binding.toolbarBinding.changeResolutionLayout.setVisibility(View.GONE);
        activity.binding.toolbarBinding.downloadProgressLayout.setVisibility(View.VISIBLE);
        // Adopts the service's model so later clicks use its paths and quality flag.
        activity.downloadModel = downloadModel;
        activity.binding.toolbarBinding.downloadProgressTextView.setText(String.valueOf(StringBuilderFactory.create("Downloading  (")
                .append(activity.downloadModel.isDownloadQualityLow() ? activity.downloadModel.getVideoSDSize() : activity.downloadModel.getVideoHDSize())
                .append(")").toString()));
        activity.binding.toolbarBinding.downloadProgressBar.setProgress(progress);
    }

    /**
     * Returns -1 rather than a layout id; the layout is bound by hand in handleIntent.
     */
    @Override
    public final int getLayoutResId() {
        return -1;
    }

    /**
     * Single handler for every view registered in initViews. Each branch first logs an analytics
     * event, then acts on the current downloadModel.
     */
    @Override
    public void onClick(final View view) {
        // The share path is chosen once before branching: the SD path when isDownloadQualityLow,
        // otherwise the HD path. Every share and save branch below uses it.
        boolean isReversetOn = downloadModel.isDownloadQualityLow();
        final String path =
                (isReversetOn) ?
                        downloadModel.getDownloadedSDPath() :
                        downloadModel.getDownloadedHDPath();
        if (view == binding.imageView) {
            AnalyticsLogger.logEvent("TRAIL_SHARE", "CLOSE");
            finish();
        } else if (view == binding.frameLayout) {
            // A tap on the video toggles playback. When playing, it pauses and shows the bottom
            // overlay; otherwise it plays and hides it. With no player the tap does nothing.
            if (null != player) {
                if (((PlaybackControl) player).isPlaying()) {
                    AnalyticsLogger.logEvent("TRAIL_SHARE", "PAUSE");
                    pausePlayer();
                    binding.relativeLayoutBottom.setVisibility(View.VISIBLE);
                }else if(player==null){
                    isReversetOn = downloadModel.isDownloadQualityLow();
                    Uri trailUri =
                            (isReversetOn) ?
                                    Uri.parse(downloadModel.getDownloadedSDPath()) :
                                    Uri.parse(downloadModel.getDownloadedHDPath());
                    playVideo(trailUri);
                }
                else {
                    AnalyticsLogger.logEvent("TRAIL_SHARE", "PLAY");
                    if ((null != player) && !((PlaybackControl) player).isPlaying()) {
                        ((PlaybackControl) player).play();
                    }
                    binding.relativeLayoutBottom.setVisibility(View.GONE);
                }
            }
        } else if (view == binding.toolbarBinding.downloadHighResLayout) {
            AnalyticsLogger.logEvent("TRAIL_SHARE", "DOWNLOAD_HIGH_RES_CLICK");
            // Offers the HD download. The subtitle shows the HD size in parentheses, for example
            // "(48 MB)". The dialog is stored in the shared dialog field so other code can dismiss
            // it.
            dialog = new Dialog(this, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_share_high_download_dialog);
            CollectionAppender.setWindowBackground(0, dialog.getWindow());
            TextView downloadButton = dialog.findViewById(R.id.downloadTextView);
            TextView cancelTextView = dialog.findViewById(R.id.cancelTextView);
            TextView sizeTextView = dialog.findViewById(R.id.subtitle);
            sizeTextView.setText(StringBuilderFactory.create("(").append(this.downloadModel.getVideoHDSize()).append(")").toString());
            cancelTextView.setOnClickListener(new ShareDialogClickListener(this, 0));
            downloadButton.setOnClickListener(new TrailDownloadClickListener(this));
            dialog.show();
        } else if (view == binding.toolbarBinding.changeResolutionLayout) {
            AnalyticsLogger.logEvent("TRAIL_SHARE", "CHANGE_RES_CLICK");
            // Resolution chooser. It builds the expected "Trail-<id>-HD.mp4" and
            // "Trail-<id>-SD.mp4" files in the download directory and uses their existence to
            // decide which option can be picked.
            dialog = new Dialog(this, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_share_choose_download_dialog);
            CollectionAppender.setWindowBackground(0, dialog.getWindow());
            ImageView closeImageView = dialog.findViewById(R.id.closeImageView);
            TextView downloadButton = dialog.findViewById(R.id.downloadTextView);
            RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
            RadioButton lowRadioButton = dialog.findViewById(R.id.medium);
            RadioButton highRadioButton = dialog.findViewById(R.id.high);
            TextView sdSizeTextView = dialog.findViewById(R.id.mediumSize);
            TextView hdSizeTextView = dialog.findViewById(R.id.highSize);
            sdSizeTextView.setText(this.downloadModel.getVideoSDSize());
            hdSizeTextView.setText(this.downloadModel.getVideoHDSize());
            File file = AppUtils2.getDownloadDir();
            String hdVideo = StringBuilderFactory.create("Trail-").append(this.downloadModel.getTrailId()).append("-HD.mp4").toString();
            String sdVideo = StringBuilderFactory.create("Trail-").append(this.downloadModel.getTrailId()).append("-SD.mp4").toString();
            File hdFile = new File(file, hdVideo);
            File sdFile = new File(file, sdVideo);
            // The check listener is attached before the initial setChecked calls, so it also fires
            // for the preselected button and sees both candidate files.
            radioGroup.setOnCheckedChangeListener(new QualityCheckedListener(lowRadioButton, sdFile, downloadButton, highRadioButton, hdFile));
            // Preselects the quality the model currently uses; the existence checks below may
            // override this.
            if (this.downloadModel.isDownloadQualityLow()) {
                lowRadioButton.setChecked(true);
            } else {
                highRadioButton.setChecked(true);
            }
            // No HD file: if SD is missing too, only the SD option is enabled and checked. If SD
            // exists, only HD is enabled and checked, so the button offers fetching the missing
            // quality. Enabled options use more_tint and disabled ones use grey_color.
            if (!hdFile.exists()) {
                if (!sdFile.exists()) {
                    lowRadioButton.setEnabled(true);
                    highRadioButton.setEnabled(false);
                    lowRadioButton.setChecked(true);
                    lowRadioButton.setTextColor(ContextCompat.getColor(this, R.color.more_tint));
                    sdSizeTextView.setTextColor(ContextCompat.getColor(this, R.color.more_tint));
                    highRadioButton.setTextColor(ContextCompat.getColor(this, R.color.grey_color));
                    hdSizeTextView.setTextColor(ContextCompat.getColor(this, R.color.grey_color));
                    downloadButton.setText("Download");
                } else {
                    lowRadioButton.setEnabled(false);
                    highRadioButton.setEnabled(true);
                    highRadioButton.setChecked(true);
                    lowRadioButton.setTextColor(ContextCompat.getColor(this, R.color.grey_color));
                    sdSizeTextView.setTextColor(ContextCompat.getColor(this, R.color.grey_color));
                    highRadioButton.setTextColor(ContextCompat.getColor(this, R.color.more_tint));
                    hdSizeTextView.setTextColor(ContextCompat.getColor(this, R.color.more_tint));
                    downloadButton.setText("Download");
                }
            } else {
                // With the HD file present the button reads "Change" and both options stay
                // enabled.
                downloadButton.setText("Change");
            }
            closeImageView.setOnClickListener(new CloseChooserDialogListener(this));
            // ResolutionChangeListener receives both buttons and both files and acts on whichever
            // option is checked when the button is pressed.
            downloadButton.setOnClickListener(new ResolutionChangeListener(this, lowRadioButton, sdFile, highRadioButton, hdFile));
            dialog.show();
        } else if (view == binding.toolbarBinding.youtubeLayout) {
            AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_YOUTUBE");
            String packageName = "com.google.android.youtube";
            if (AppUtils2.isAppInstalled(packageName)) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                File file = new File(path);
                Uri parse = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", file);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, parse);
                shareIntent.setPackage(packageName);
                startActivity(shareIntent);
            } else {
                AppUtils5.showToast(this, "Youtube App not Found! Please install Youtube App to Share this Post.", false, true);
            }
            // The copied-post toast and the clipboard copy of "caption link" run whether or not
            // the share intent was started.
            AppUtils5.showToast(this, getString(R.string.post_copied), false, false);
            String shareTrail =
                    downloadModel.getInstagramMessage() +
                            " " + this.downloadModel.getTrailLink();
            AppUtils2.copyToClipboard(this, shareTrail, "Vlog Share");
        } else if (view == binding.toolbarBinding.instagramLayout) {
            AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_INSTAGRAM");
            // This branch uses the Instagram message for the clipboard text. The video is handed
            // over by path alone.
            AppUtils2.shareToInstagram(this, path);
            AppUtils5.showToast(this, getString(R.string.instagram_copy), false, false);
            String shareTrail =
                    downloadModel.getInstagramMessage() +
                            " " + this.downloadModel.getTrailLink();
            AppUtils2.copyToClipboard(this, shareTrail, "Vlog Share");
        } else if (view == binding.toolbarBinding.whatsappLayout) {
            AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_WHATSAPP");
            String shareTrail =
                    downloadModel.getWhatsappMessage() +
                            " " + this.downloadModel.getTrailLink();
            // Shares the file together with the message text, then copies the same text to the
            // clipboard.
            AppUtils2.shareToWhatsapp(this, path, shareTrail);
            AppUtils5.showToast(this, getString(R.string.post_copied), false, false);
            AppUtils2.copyToClipboard(this, shareTrail, "Vlog Share");
        } else if (view == binding.toolbarBinding.facebookLayout) {
            AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_FACEBOOK");
            String shareTrail =
                    downloadModel.getDefaultMessage() +
                            downloadModel.getTrailLink();
            AppUtils2.shareToFacebook(this, path);
            AppUtils5.showToast(this, getString(R.string.post_copied), false, false);
            // The clipboard copy uses the default message and the link joined by one space.
            shareTrail =
                    downloadModel.getDefaultMessage() +
                            " " + this.downloadModel.getTrailLink();
            AppUtils2.copyToClipboard(this, shareTrail, "Vlog Share");
        } else if (view == binding.toolbarBinding.twitterLayout) {
            AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_TWITTER");
            String shareTrail =
                    downloadModel.getDefaultMessage() + " " + downloadModel.getTrailLink();
            // Shares the file together with the default message and link, then copies that same
            // text.
            AppUtils2.shareToTwitter(this, path, shareTrail);
            AppUtils5.showToast(this, getString(R.string.post_copied), false,
                    false);
            shareTrail =
                    downloadModel.getDefaultMessage() + " " + downloadModel.getTrailLink();
            AppUtils2.copyToClipboard(this, shareTrail, "Vlog Share");
        } else if (view == binding.toolbarBinding.messengerLayout) {
            AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_MESSENGER");
            String shareTrail = downloadModel.getDefaultMessage() + " " + downloadModel.getTrailLink();
            // Shares the file together with the default message and link, then copies that same
            // text.
            AppUtils2.shareToMessenger(this, path, shareTrail);
            AppUtils5.showToast(this, getString(R.string.post_copied), false, false);
            shareTrail =
                    downloadModel.getDefaultMessage() + " " + downloadModel.getTrailLink();
            AppUtils2.copyToClipboard(this, shareTrail, "Vlog Share");
        } else if (view == binding.toolbarBinding.copyLinkLayout) {
            // Copies the text only; no file is shared.
            AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_COPY");
            AppUtils5.showToast(this, getString(R.string.post_copied), false,
                    false);
            String shareTrail = this.downloadModel.getDefaultMessage() + " " + this.downloadModel.getTrailLink();
            AppUtils2.copyToClipboard(this, shareTrail, "Vlog Share");
        } else if (view == binding.toolbarBinding.downloadVideoLayout) {
            AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_DOWNLOADVIDEO");
            // Copies the current file from the download directory into the saved-video directory.
            File internal = AppUtils2.getSavedVideoDir();
            File external = AppUtils2.getDownloadDir();
            String internalPath = internal.getPath();
            String externalPath = external.getPath();
            // Removes the download directory prefix to get the path relative to it. For example,
            // "/d/dl/Trail-7-SD.mp4" with "/d/dl" gives "/Trail-7-SD.mp4", which copyVideo joins
            // with both directories.
            String specPath = path.replace(externalPath, "");
            AppUtils2.copyVideo(this, externalPath, specPath, internalPath);
            AppUtils5.showToast(this, getString(R.string.download_video_saved), false, false);
        } else if (view == binding.toolbarBinding.moreLayout) {
            // The system chooser gets the trail name and the default message with the link as text
            // only, not the video file.
            AppUtils2.shareViaChooser(this, downloadModel.getTrailName(),
                    this.downloadModel.getDefaultMessage() + " " + this.downloadModel.getTrailLink());
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-screen window flags and keep-screen-on hold for as long as the activity is alive.
        // Binding and data loading happen in handleIntent.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onDestroy() {
        // The open dialog is dismissed before the activity goes away, so its window is not left
        // attached to a destroyed activity.
        if (null != dialog && dialog.isShowing())
            dialog.dismiss();
        releasePlayer();
        super.onDestroy();
        // Unregisters from RxBus after super.onDestroy.
        RxBus.get().unregister(this);
        // Also finishes any CreateGenericActivity on the stack. Unless the app is backgrounded, it
        // opens the home screen with the task cleared, so leaving this screen returns home.
        ActivityStack.getInstance().finishActivity(CreateGenericActivity.class);
        if(!AppUtils2.isAppBackgrounded(this))
            AppUtils2.openHomeClearingTask(this, null);
    }

    /**
     * Pairs with onResume: the receiver is registered there and removed here. Android throws if an
     * unregistered receiver is removed, so this relies on onResume having run first.
     */
    @Override
    public final void onPause() {
        super.onPause();
        pausePlayer();
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 500 reruns the download check once the permission answer arrives, whether
        // or not it was granted.
        if (requestCode == 500) {
            verifyDownloadAndPlay();
        }
    }

    /**
     * Resumes a paused player when coming back, then registers the receiver for the four download
     * actions.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if ((null != player) && !((PlaybackControl) player).isPlaying()) {
            ((PlaybackControl) player).play();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SEND_VIEW_START");
        intentFilter.addAction("SEND_VIEW_PROGRESS");
        intentFilter.addAction("SEND_VIEW_COMPLETED");
        intentFilter.addAction("SEND_VIEW_FAILED");
        // Registered with a broadcast permission, so only senders holding that permission can
        // deliver these actions.
        registerReceiver(downloadReceiver, intentFilter, "app.selravo.permission.MIPUSH_RECEIVE", null);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // BaseActivity4.onCreate calls this before onCreate here goes on, so the layout is bound first.
        binding = (PlayerScreenBinding) BindingUtil.bindActivity(this, R.layout.activity_trail_share);
        // The store is looked up here before verifyDownloadAndPlay, which needs it.
        downloadRepository = AppDbHelper.getInstance(this);

        // A missing or unreadable "extra_selection_model" leaves downloadModel null, which leads
        // to finish below.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                downloadModel = extras.getParcelable("extra_selection_model");
            } catch (Exception ignore) {}
        }

        // The screen needs a model with a non-blank trail id and a non-blank SD path. Without them
        // it finishes before anything is played.
        if ((null == downloadModel) || !ChatExtensionsKt.isNonBlankString(downloadModel.getTrailId()) || !ChatExtensionsKt.isNonBlankString(downloadModel.getDownloadedSDPath()))
            finish();
        else verifyDownloadAndPlay();
    }

    /**
     * Finishes when the store has no record for the trail. Otherwise it refreshes the view, unless
     * a completion broadcast for this trail was already handled.
     */
    public final void verifyDownloadAndPlay() {
        if (downloadRepository.hasDownload(downloadModel.getTrailId())) {
            downloadRepository.getDownload(downloadModel.getTrailId());
            if (!sameTrail) {
                refreshVideoView();
            }
        } else finish();
    }

    /**
     * Sizes the video area and the bottom sheet from the screen metrics, then routes every toolbar
     * target to onClick.
     */
    @Override
    public final void initViews() {
        AppUtils2.trackScreenView(this, "ACTIVITY_TRAIL_SHARE");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The video area is 1.25 times the screen width. For example, a width of 1080 gives 1350
        // px.
        int tempHeight = (int) (displayMetrics.widthPixels * 1.25);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, tempHeight);
        binding.relativeLayoutTop.setLayoutParams(params);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.toolbarBinding.bottomSheetLayout);
        // The sheet peeks into the space left below the video. For example, a height of 2340 minus
        // 1350 gives 990 px.
        int peekHeight = displayMetrics.heightPixels - tempHeight;
        bottomSheetBehavior.setPeekHeight(peekHeight);
        TrailShareSheetCallback sharebottomSheetCallback = new TrailShareSheetCallback(this);
        bottomSheetBehavior.setBottomSheetCallback(sharebottomSheetCallback);
        // Tapping the sheet header toggles the sheet through its behavior.
        binding.toolbarBinding.bottomSheetHeader.setOnClickListener(new BottomSheetToggleListener(bottomSheetBehavior));

        binding.imageView.setOnClickListener(this);
        binding.frameLayout.setOnClickListener(this);
        binding.toolbarBinding.downloadHighResLayout.setOnClickListener(this);
        binding.toolbarBinding.changeResolutionLayout.setOnClickListener(this);
        binding.toolbarBinding.youtubeLayout.setOnClickListener(this);
        binding.toolbarBinding.instagramLayout.setOnClickListener(this);
        binding.toolbarBinding.whatsappLayout.setOnClickListener(this);
        binding.toolbarBinding.facebookLayout.setOnClickListener(this);
        binding.toolbarBinding.twitterLayout.setOnClickListener(this);
        binding.toolbarBinding.messengerLayout.setOnClickListener(this);
        binding.toolbarBinding.copyLinkLayout.setOnClickListener(this);
        binding.toolbarBinding.downloadVideoLayout.setOnClickListener(this);
        binding.toolbarBinding.moreLayout.setOnClickListener(this);
    }

    /**
     * Chooses what to play from the files on disk. With both files present it shows the resolution
     * changer and follows the model's quality flag. With one file it plays that file and offers
     * the HD download. With neither file it requests SD and leaves.
     */
    public final void refreshVideoView() {
        File file = AppUtils2.getDownloadDir();
        String hdVideo = StringBuilderFactory.create("Trail-").append(downloadModel.getTrailId()).append("-HD.mp4").toString();
        String sdVideo = StringBuilderFactory.create("Trail-").append(downloadModel.getTrailId()).append("-SD.mp4").toString();
        File hdFile = new File(file, hdVideo);
        File sdFile = new File(file, sdVideo);
        // Both qualities exist on disk, so switching is offered instead of downloading.
        if (hdFile.exists() && sdFile.exists()) {

            binding.toolbarBinding.downloadHighResLayout.setVisibility(View.GONE);
            binding.toolbarBinding.changeResolutionLayout.setVisibility(View.VISIBLE);

            // The model's own path for the chosen quality is tried first. The derived file path is
            // the fallback, and the progress dialog is shown if neither is usable.
            if (downloadModel.isDownloadQualityLow()) {
                if (ChatExtensionsKt.isNonBlankString(downloadModel.getVideoSDSize()))
                    binding.toolbarBinding.resolutionTextView.setText(String.valueOf(StringBuilderFactory.create("Low resolution video  (").append(downloadModel.getVideoSDSize()).append(")").toString()));
                if (ChatExtensionsKt.isNonBlankString(downloadModel.getDownloadedSDPath()))
                    playLocalFile(downloadModel.getDownloadedSDPath());
                else if (sdFile.exists()) {
                    if (ChatExtensionsKt.isNonBlankString(sdFile.getAbsolutePath()))
                        playLocalFile(sdFile.getAbsolutePath());
                    else
                        onBackPressed();
                } else {
                    showDownloadProgressDialog();
                }
            } else {
                if (ChatExtensionsKt.isNonBlankString(downloadModel.getVideoHDSize())) {
                    binding.toolbarBinding.resolutionTextView.setText(String.valueOf(StringBuilderFactory.create("High resolution video  (").append(downloadModel.getVideoHDSize()).append(")").toString()));
                }
                if (ChatExtensionsKt.isNonBlankString(downloadModel.getDownloadedHDPath()))
                    playLocalFile(downloadModel.getDownloadedHDPath());
                else if (hdFile.exists()) {
                    if (ChatExtensionsKt.isNonBlankString(hdFile.getAbsolutePath()))
                        playLocalFile(hdFile.getAbsolutePath());
                    else
                        onBackPressed();
                } else {
                    showDownloadProgressDialog();
                }
            }

        } else {

            // At most one quality exists, so the HD download offer is shown.
            binding.toolbarBinding.downloadHighResLayout.setVisibility(View.VISIBLE);
            binding.toolbarBinding.changeResolutionLayout.setVisibility(View.GONE);

            // HD wins when only one file exists, whatever the model's quality flag.
            if (hdFile.exists()) {
                playLocalFile(hdFile.getAbsolutePath());
                if (ChatExtensionsKt.isNonBlankString(downloadModel.getVideoHDSize())) {
                    binding.toolbarBinding.resolutionTextView.setText(String.valueOf(StringBuilderFactory.create("High resolution video  (").append(downloadModel.getVideoHDSize()).append(")").toString()));
                }
            } else if (sdFile.exists()) {
                playLocalFile(sdFile.getAbsolutePath());
                if (ChatExtensionsKt.isNonBlankString(downloadModel.getVideoSDSize()))
                    binding.toolbarBinding.resolutionTextView.setText(String.valueOf(StringBuilderFactory.create("Low resolution video  (").append(downloadModel.getVideoSDSize()).append(")").toString()));
            } else {
                // Neither file exists: the model switches to SD and the service starts without the
                // progress dialog, then the screen leaves with onBackPressed.
                downloadModel.setDownloadQualityLow(true);
                startDownloadService(false);
                onBackPressed();
            }
        }
    }

    /**
     * Non-cancellable progress dialog with an animated GIF loader. Only its close and OK views,
     * through their listeners, can take it down.
     */
    public final void showDownloadProgressDialog() {

        dialog = new Dialog(this, R.style.FullWidthDialogBox);
        dialog.setContentView(R.layout.layout_share_download_progress_dialog);
        CollectionAppender.setWindowBackground(0, dialog.getWindow());
        dialog.setCancelable(false);

        ImageView closeImageView = dialog.findViewById(R.id.closeImageView);
        TextView okTextView = dialog.findViewById(R.id.okTextView);
        ImageView progressBar = dialog.findViewById(R.id.progressBar);
        RelativeLayout copyLinkLayout = dialog.findViewById(R.id.copyLinkLayout);
        TextView textView1 = dialog.findViewById(R.id.share_progress_text_1);
        TextView textView2 = dialog.findViewById(R.id.share_progress_text_2);

        // Shows the second progress text and hides both the first text and the copy-link row.
        textView1.setVisibility(View.GONE);
        textView2.setVisibility(View.VISIBLE);
        copyLinkLayout.setVisibility(View.GONE);

        Glide.with(this).asGif().load(R.raw.watch_loader).into(progressBar);

        closeImageView.setOnClickListener(new CloseProgressDialogListener(this, 0));

        okTextView.setOnClickListener(new OkProgressDialogListener(this, 0));

        dialog.show();
    }

    /**
     * Pauses by clearing playWhenReady on the underlying player, so the controller stays alive and
     * play() can resume it. It does nothing with no player or when nothing is playing.
     */
    public final void pausePlayer() {
        if ((null != player) && (((PlaybackControl) player).isPlaying())) {
            SimpleExoPlayer exoPlayer = ((PlaybackControl) player).exoPlayer;
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Detaches the view before releasing, then clears the field. A second call finds null and does
     * nothing.
     */
    public final void releasePlayer() {
        if (null != player) {
            ((VideoPlaybackController) player).setPlayerView(null);
            ((VideoPlaybackController) player).release();
            player = null;
        }
    }

    /**
     * Hides the bottom overlay and plays the path as a file uri. If the file is missing, the
     * overlay stays hidden and the current player is left as it was.
     */
    public final void playLocalFile(String trailPath) {
        binding.relativeLayoutBottom.setVisibility(View.GONE);
        File file = new File(trailPath);
        if (file.exists()) {
            Uri trailUri = Uri.fromFile(new File(trailPath));
            playVideo(trailUri);
        }
    }
}
