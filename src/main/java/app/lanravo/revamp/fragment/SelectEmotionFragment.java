/*
 * Shows the media items of a post from the arguments bundle and binds the selected one into the
 * detail views. It lets the user record or replay a voice note, open the location, description,
 * highlight, filter and audio editor screens, and then upload or update the items. loadData reads
 * the items, and the chosen index lives in position and selectedChat. Every edit screen returns an
 * item that onActivityResult writes back into geoChats at position before bindChat redraws. Voice
 * playback is a small state machine in playState, ticked by the two nested handlers every 100 ms.
 * Recording pairs a Wav recorder with a one-second Timer, and finishRecording hands the file to
 * the audio editor.
 */
package app.lanravo.revamp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.services.asynctask.MultimediaUpdateLanraVoAsyncTask;
import app.lanravo.revamp.activity.ApplyFilterActivity;
import app.lanravo.revamp.activity.ApplyImageFilter;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.TaleAudioEditorActivity;
import app.lanravo.ui.adapters.SmallMediaViewAdapterNewRectangle;
import app.lanravo.ui.widgets.FlowLayout;
import app.lanravo.ui.widgets.blur.BlurBehind;
import app.lanravo.ui.widgets.decoration.SpacesItemDecoration;
import app.lanravo.ui.widgets.ripple.RipplePulseLayout;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import butterknife.BindView;

import co.selravo.video.model.UploadModel;

import com.obsafen.extra.audio.AbstractRecorder;
import com.obsafen.extra.audio.AudioChunk;
import com.obsafen.extra.audio.AudioRecordConfig;
import com.obsafen.extra.audio.PullTransport;
import com.obsafen.extra.audio.PullableSource;
import com.obsafen.extra.audio.Recorder;
import com.obsafen.extra.audio.Wav;
import com.obsafen.extra.utils.AudioUtil;
import com.google.android.exoplayer2.ui.PlayerView;
import com.hwangjr.rxbus.RxBus;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import obsfuctaed.AudioCompletionListener;
import obsfuctaed.AudioPreparedListener;
import obsfuctaed.CancelRecordingClickListener;
import obsfuctaed.DescriptionBlurListener;
import obsfuctaed.HighlightBlurListener;
import obsfuctaed.ModifyItemClickListener;
import obsfuctaed.NewTrailBlurListener;
import obsfuctaed.PlaybackResetRunnable;
import obsfuctaed.ReactionClickListener;
import obsfuctaed.RecordingTickRunnable;
import obsfuctaed.ResumeRecordingClickListener;
import obsfuctaed.StopRecordingClickListener;
import obsfuctaed.UiHelper;
import obsfuctaed.VideoCompletionListener;
import obsfuctaed.VideoPreparedListener;
import obsfuctaed.VoiceCompletionListener;
import obsfuctaed.VoicePreparedListener;

import org.json.JSONObject;

/**
 * Acts as its own click listener, chunk sink for the recorder, media strip listener and
 * MediaPlayer completion listener; the helper listeners created here all take this fragment as a
 * constructor argument.
 */
public class SelectEmotionFragment extends BaseFragment implements View.OnClickListener, PullTransport.OnAudioChunkPulledListener,
    SmallMediaViewAdapterNewRectangle.ClickListener, MediaPlayer.OnCompletionListener {
  /**
   * Static, so the limit is shared by every instance; startRecording sets it to the playable video
   * length in whole seconds for video items and back to 45 for all others.
   */
  public static int maxRecordSeconds = 45;
  @BindView(R.id.reaction_ll) public LinearLayout mReactionLL;
  @BindView(R.id.tagLayout) public FlowLayout mTagLayout;
  @BindView(R.id.media_item_picker_small) public RecyclerView mMediaRecyclerViewSmall;
  @BindView(R.id.nextTextView) public TextView mNextTextView;
  @BindView(R.id.backLayout) public RelativeLayout backLayout;
  /**
   * True from the start of a recording until finishRecording; startRecording uses it as a toggle,
   * and stopRecording only finishes when it is false, which is why resetRecordingState clears it
   * first.
   */
  public boolean isRecording;
  @BindView(R.id.ripplePulseLayout) public RipplePulseLayout mRipplePulseLayout;
  @BindView(R.id.locationImageView) public ImageView mLocationImageView;
  @BindView(R.id.audioProgressBar) public ProgressBar mAudioProgressBar;
  @BindView(R.id.preview_layout) public RelativeLayout preview_layout;
  @BindView(R.id.locationLayout) public LinearLayout mLocationLayout;
  @BindView(R.id.descriptionLayout) public LinearLayout mDescriptionLayout;
  @BindView(R.id.voiceNoteLayout) public LinearLayout mVoiceNoteLayout;
  @BindView(R.id.voiceNoteImageView) public ImageView mVoiceNoteImageView;
  @BindView(R.id.lanraVoThumb) public ImageView lanraVoThumb;
  @BindView(R.id.playAudioLayout) public LinearLayout mPlayAudioLayout;
  @BindView(R.id.lanraVoPlayAudioImageView) public ImageView mPlayAudioImageView;
  @BindView(R.id.lanraVoTimerTextView) public TextView mLanraVoTimerTextView;
  @BindView(R.id.lanraVoAudioProgressBar) public ProgressBar mPlayProgressBar;
  @BindView(R.id.recordAudioLayout) public LinearLayout mRecordAudioLayout;
  @BindView(R.id.mainActionLayout) public LinearLayout mMainActionLayout;
  @BindView(R.id.locationTextLayout) public RelativeLayout mLocationTextLayout;
  @BindView(R.id.descriptionTV) public TextView mSelectedDescription;
  @BindView(R.id.locationTV) public TextView mSelectedLocation;
  @BindView(R.id.lanraVoVideoIcon) public ImageView mLanraVoVideoIcon;
  @BindView(R.id.videoPlayerView) public PlayerView mExoPlayerView;
  @BindView(R.id.saveLayout) public RelativeLayout saveLayout;
  @BindView(R.id.voiceNoteTextView) public TextView mVoiceNoteTextView;
  @BindView(R.id.locationNameTextView) public TextView mLocationNameTextView;
  @BindView(R.id.postCountTextView) public TextView mPostCountTextView;
  @BindView(R.id.highlightLayout) public LinearLayout mHighlightLayout;
  @BindView(R.id.filter_layout) public LinearLayout mFilterLayout;
  @BindView(R.id.modifyItemButton) public LinearLayout mModifyItemButton;
  @BindView(R.id.narrationLayout) public LinearLayout mNarrationLayout;
  @BindView(R.id.header_layout) public View headerLayout;
  @BindView(R.id.record_audio_options_layout) public LinearLayout recordAudioOptionsLayout;
  @BindView(R.id.resume_layout) public LinearLayout resumeLayout;
  @BindView(R.id.stop_layout) public LinearLayout stopLayout;
  @BindView(R.id.fl_audio) public FrameLayout ripplePulseLayout;
  @BindView(R.id.cancel_layout) public LinearLayout cancelLayout;
  @BindView(R.id.timerTextView) public TextView mTimerTextView;
  @BindView(R.id.iv_resume) public ImageView ivResume;
  @BindView(R.id.tv_resume) public TextView tvResume;
  @BindView(R.id.progressNotchLayout) public LinearLayout mProgressNotchLayout;
  @BindView(R.id.progressNotchTextView) public TextView mProgressNotchTextView;
  /**
   * Index into geoChats of the item on screen; onActivityResult reads it to know which list slot
   * to replace.
   */
  public int position = 0;
  /**
   * Item currently bound; edit screens receive it as the "geo_chat" extra and return an instance
   * that replaces it here and in geoChats.
   */
  public LanraVo selectedChat;
  /**
   * Elapsed seconds of the current recording; finishRecording stores it as the item's
   * voiceDuration and then resets it to 0.
   */
  public int recordedSeconds;
  /**
   * elapsedRealtime of the last broadcast the receiver acted on, used to drop repeats that arrive
   * within one second.
   */
  public long lastBroadcastTime = 0;
  // for highlight
  public ArrayList<String> highlights;
  /**
   * Items of the post; the media strip adapter is built over this same list, so replacing an entry
   * must be followed by notifyItemChanged for the strip to redraw it.
   */
  public ArrayList<LanraVo> geoChats;
  /**
   * Created in loadData only when there is at least one item, so it stays null for an empty list.
   */
  public SmallMediaViewAdapterNewRectangle mediaAdapter;
  /**
   * Name of the screen that opened this one, read from the "source" argument; it picks the label
   * of the next button and which save path runs.
   */
  public String source;
  /**
   * Trail the items are saved to; taken from the arguments or, when blank, from the host activity.
   */
  public String trailId;
  /**
   * Trail id returned by the new-trail screen under request code 6.
   */
  public String newTrailId;
  public SwitchFragmentCallback switchCallback;

  /**
   * Receiver registered in onResume for PlayBackgroundVideo notifications.
   */
  public BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      // Debounce: with lastBroadcastTime at 10000 a broadcast at 10600 is ignored, while one at
      // 11000 is accepted and becomes the new reference time.
      if (SystemClock.elapsedRealtime() - lastBroadcastTime < 1000) return;
      lastBroadcastTime = SystemClock.elapsedRealtime();
      Bundle extras = intent.getExtras();
      if(extras != null) {
        // The command is carried in the "source" extra; a missing extra reads as an empty string
        // and is ignored by the validity check.
        String type = extras.getString("source", "");
        if (StringUtils.isValid(type)) {
          // both commands end in a NullPointerException
          switch (type) {
            case "play":
              throw null;
            case "pause":
              throw null;
          }
        }
      }
    }
  };

  /**
   * Path of the WAV file being recorded, under the temp directory and keyed by position, so
   * recording the same item again reuses the same file name.
   */
  public String audioFilePath;
  /**
   * When true, finishRecording still stops and writes the file but does not open the audio editor.
   */
  public boolean discardAudio = false;
  /**
   * Fixed-rate timer that posts a RecordingTickRunnable to the UI thread each second while
   * recording; it is cancelled and nulled whenever recording finishes or restarts.
   */
  public Timer timer;
  public DBHelper dbHelper;
  public boolean isUploadServiceRunning = false;
  public boolean isTimerActive = false;
  /**
   * Created lazily by startRecording and set back to null by finishRecording, so the next
   * recording builds a fresh Wav for its own path.
   */
  public Recorder recorder;
  public Handler handler = new Handler();

  // -1 stopped, 0 playing, 1 paused
  public int playState = -1;
  /**
   * Three players, each created on demand from the stopped state and released and nulled by
   * stopPlayback; videoPlayer and voicePlayer run together for video items, and audioPlayer runs
   * alone for other items.
   */
  public MediaPlayer videoPlayer = null;
  public MediaPlayer voicePlayer = null;
  public MediaPlayer audioPlayer = null;
  /**
   * Set on each play click from the item's MIME type; it decides which players the pause and
   * resume branches touch.
   */
  public boolean isVideoPlayback = false;
  /**
   * When set, resuming a paused video restarts only the video player and leaves the voice player
   * paused.
   */
  public boolean isSoundtrackMuted = false;

  /**
   * Message what 1 drives the progress loop of the nested playback handlers; pausing removes
   * pending messages, resuming sends a new one.
   */
  public Handler voiceNoteHandler;
  public Handler videoHandler;

  /**
   * Media strip selection: moves position and selectedChat to the tapped item, then redraws its
   * details and the "n/total" counter.
   */
  @Override public void onItemSelected(int position) {
    this.position = position;
    selectedChat = geoChats.get(this.position);
    bindChat(this.position);
    updatePostCount(this.position);
  }

  @Override public void onItemRemoved(int position) {

  }

  /**
   * Registers with RxBus here, matched by the unregister in onDestroy, so the fragment stops
   * receiving events once destroyed.
   */
  @Override public void initViews(Bundle saveInstance) {
    Utils.trackScreen(activity, "FRAGMENT_SELECT_EMOTION");
    FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_PAGE");
    RxBus.get().register(this);
    backLayout.setOnClickListener(this);
    saveLayout.setOnClickListener(this);
  }

  /**
   * Reads the arguments "source", "trailId" and either a full "geo_chat_list" or a single
   * "geo_chat". The single item is wrapped in a one-element list unless the source is
   * SelectMediaFragment. Click listeners are set before any binding happens.
   */
  @Override public void loadData(Bundle bundle) {
    KeyboardUtils.hideKeyboard(this.activity);
    mReactionLL.setOnClickListener(new ReactionClickListener(this));
    // The hosting context must implement SwitchFragmentCallback; the cast throws for any other
    // context.
    switchCallback = (SwitchFragmentCallback) context;
    if(getCreateActivity().isExistingTrail){
      mNextTextView.setText("Update");
    }
    mPostCountTextView.setVisibility(View.VISIBLE);
    highlights = new ArrayList<>();
    mHighlightLayout.setOnClickListener(this);
    mDescriptionLayout.setOnClickListener(this);
    mNarrationLayout.setOnClickListener(this);
    mLocationLayout.setOnClickListener(this);
    mLocationTextLayout.setOnClickListener(this);
    mLocationNameTextView.setOnClickListener(this);
    mLocationImageView.setOnClickListener(this);
    mVoiceNoteLayout.setOnClickListener(this);
    mPlayAudioImageView.setOnClickListener(this);
    mFilterLayout.setOnClickListener(this);
    // Cancel, resume and stop controls of the recording panel get their own listener objects, each
    // holding this fragment.
    cancelLayout.setOnClickListener(new CancelRecordingClickListener(this));

    resumeLayout.setOnClickListener(new ResumeRecordingClickListener(this));

    stopLayout.setOnClickListener(new StopRecordingClickListener(this));

    if(bundle != null) {
      source = bundle.getString("source","");
      trailId = bundle.getString("trailId", "");
      // An empty or missing trailId argument falls back to the host activity's trailId.
      if(trailId == null || trailId.equals("")) {
        trailId = getCreateActivity().trailId;
      }
      geoChats = bundle.getParcelableArrayList("geo_chat_list");
      if((geoChats != null) && (!geoChats.isEmpty())) {
        selectedChat = geoChats.get(0);
      }
      // SelectMediaFragment keeps the list and shows the publish label. Any other non-empty source
      // switches to the single "geo_chat" item, labelled save for RearrangeTrailActivity and
      // Update for PostUtils.
      if(StringUtils.isValid(source)) {
        if (source.equalsIgnoreCase("SelectMediaFragment")) {
          mNextTextView.setText(getString(R.string.publish));
        } else {
          selectedChat = bundle.getParcelable("geo_chat");
          if(selectedChat != null) {
            geoChats = new ArrayList<>();
            geoChats.add(selectedChat);
            if (source.equalsIgnoreCase("RearrangeTrailActivity")) {
              mNextTextView.setText(getString(R.string.save));
            } else if (source.equalsIgnoreCase("PostUtils")) {
              mNextTextView.setText("Update");
            }
          }
        }
      }
      if (geoChats != null && geoChats.size() > 0) {
        // The strip gets a 10-unit spacing decoration; the adapter reports taps back through
        // onItemSelected.
        mediaAdapter = new SmallMediaViewAdapterNewRectangle(geoChats, this, false);
        mMediaRecyclerViewSmall.addItemDecoration(new SpacesItemDecoration(10));
        mMediaRecyclerViewSmall.setAdapter(mediaAdapter);
        // "Query" and "position" travel as strings; the back button and location flow put "true"
        // and a number so that returning restores the chosen item. They must be sent together,
        // because parseInt throws on a missing position.
        if (Boolean.parseBoolean(bundle.getString("Query"))) {
          position = Integer.parseInt(bundle.getString("position"));
          selectedChat = geoChats.get(position);
        }
        bindChat(position);
        updatePostCount(position);
      }
    }
    // Upload records are written through this helper by uploadAllChats and the request-6 result.
    dbHelper = DBHelper.getInstance(context);
    Utils.sendFilterAnalytics("tool_page","","","impression","","","","","");
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_select_emotion;
  }

  /**
   * Returns null when the fragment is not attached; otherwise the host is expected to be a
   * CreateGenericActivity, and the cast throws for any other activity.
   */
  public CreateGenericActivity getCreateActivity() {
    if(getActivity() == null) return null;
    return (CreateGenericActivity) getActivity();
  }

  /**
   * Length in ms of the playable part: end trim minus start trim when a trim end is set, otherwise
   * the parsed videoDuration. For example, a trim from 5000 to 25000 gives 20000.
   */
  public final int getTrimmedDuration() {
    return selectedChat.getEndTrimPosition() > 0 ? selectedChat.getEndTrimPosition() - selectedChat.getStartTrimPosition() : Integer.parseInt(selectedChat.getVideoDuration());
  }

  /**
   * Redraws every detail view for geoChats[index] and stops any playback first, so switching items
   * never leaves the previous item's audio running. The modify button gets a new listener bound to
   * this item and index on each call.
   */
  public final void bindChat(int index) {
    LanraVo chat = geoChats.get(index);
    // A local file path wins. Otherwise the item's image field is parsed as JSON of links, taking
    // "mega" on a fast connection and "mini" otherwise. A parse failure is swallowed and the
    // previous thumbnail stays.
    if (StringUtils.isValid(geoChats.get(index).file)) {
      Utils.loadImageFade(lanraVoThumb, geoChats.get(index).file);
    } else if (StringUtils.isValid(geoChats.get(index).getLanraVoImage())) {
      LanraVo mChat = geoChats.get(index);
      ImageView mImageView = lanraVoThumb;
      if (StringUtils.isValid(mChat.getLanraVoImage())) {
        try {
          JSONObject lanraVoImgLinks = new JSONObject(mChat.getLanraVoImage());
          Utils.loadImageFade(mImageView, Utils.isConnectionFast() ? JSONUtils.getJsonString(lanraVoImgLinks, "mega") : JSONUtils.getJsonString(lanraVoImgLinks, "mini"));
        } catch (Exception ignored) {
        }
      }
    }

    // An item counts as video if its MIME type starts with "video/" or its isVideo text equals
    // "true" in any case; the inline player view stays hidden in all three branches.
    if (StringUtils.isValid(chat.type) && chat.type.startsWith("video/")) {
      mLanraVoVideoIcon.setVisibility(View.VISIBLE);
      mExoPlayerView.setVisibility(View.GONE);
    } else if (StringUtils.isValid(chat.isVideo) && chat.isVideo.equalsIgnoreCase(String.valueOf(true))) {
      mLanraVoVideoIcon.setVisibility(View.VISIBLE);
      mExoPlayerView.setVisibility(View.GONE);
    } else {
      mLanraVoVideoIcon.setVisibility(View.GONE);
      mExoPlayerView.setVisibility(View.GONE);
    }
    if (StringUtils.isValid(chat.getTags())) {
      // Tags are stored as one comma-separated string; for example "sea,sun" produces two tag
      // views.
      String[] tagArray = chat.getTags().split(",");
      Utils.setupTagViews(mTagLayout, tagArray, activity);
      mTagLayout.setVisibility(View.VISIBLE);
    } else {
      mTagLayout.setVisibility(View.GONE);
    }
    if (StringUtils.isValid(chat.getCheckInLocation())) {
      mSelectedLocation.setText(chat.getCheckInLocation());
      mLocationTextLayout.setVisibility(View.VISIBLE);
    } else {
      mLocationTextLayout.setVisibility(View.GONE);
      mLocationNameTextView.setText("Location");
    }
    if (StringUtils.isValid(chat.getDescription())) {
      mSelectedDescription.setText(Utils.urlDecode(chat.getDescription()));
    } else {
      mSelectedDescription.setText("Description");
    }
    stopPlayback();
    // An existing voice note shows the play controls and an "Edit" label; without one, the record
    // entry point is reset to its default icon and text.
    if(StringUtils.isValid(chat.voiceFile)) {
      recordAudioOptionsLayout.setVisibility(View.GONE);
      ripplePulseLayout.setVisibility(View.GONE);
      mMainActionLayout.setVisibility(View.VISIBLE);
      preview_layout.setVisibility(View.VISIBLE);
      mVoiceNoteTextView.setText("Edit");
      mPlayAudioLayout.setVisibility(View.VISIBLE);
      mRecordAudioLayout.setVisibility(View.GONE);
      // The duration label is cut to whole seconds by integer division before converting back to
      // ms: a trim from 5000 to 25500 gives 20500, then 20, then 20000. With no trim and no
      // videoDuration it shows zero.
      if(chat.getEndTrimPosition() > 0){
        mLanraVoTimerTextView.setText(AudioUtil.formatDuration(1000L * ((chat.getEndTrimPosition() - chat.getStartTrimPosition())/1000)));
      } else if (StringUtils.isValid(chat.getVideoDuration())) {
        mLanraVoTimerTextView.setText(AudioUtil.formatDuration(1000L * (Integer.parseInt(chat.getVideoDuration())/1000)));
      } else {
        mLanraVoTimerTextView.setText(AudioUtil.formatDuration(1000L * (0)));
      }
      mPlayProgressBar.setProgress(0);
      // For video items a notch marks where the voice note ends along the progress bar. Its offset
      // is computed inside post so the bar has been measured; before layout its measured width is
      // 0.
      if(StringUtils.isValid(chat.type) && chat.type.startsWith("video/")) {
        mPlayProgressBar.post(new Runnable() {
          @SuppressLint("RtlSetMargins") @Override public void run() {
            int progressBarMaxWidth = mPlayProgressBar.getMeasuredWidth();
            int notchPosition = 0;
            // With a trim, the voice duration and the trimmed length are both in seconds: voice
            // 10, trim 20 and width 400 give 200 px. A voice note at least as long as the trim
            // pins the notch to the full width.
            if(chat.getEndTrimPosition() > 0) {
              int voiceNoteDuration = Integer.parseInt(chat.voiceDuration);
              int trimmedDuration = (chat.getEndTrimPosition() - chat.getStartTrimPosition()) / 1000;
              if(voiceNoteDuration < trimmedDuration) {
                notchPosition = (Integer.parseInt(chat.voiceDuration) * progressBarMaxWidth) / trimmedDuration;
              } else {
                notchPosition = progressBarMaxWidth;
              }
            } else {
              // Without a trim the video duration is in ms, hence the factor 1000: voice 10, video
              // 40000 and width 400 give 10*400*1000/40000 = 100 px.
              notchPosition = (Integer.parseInt(chat.voiceDuration) * progressBarMaxWidth * 1000) / Integer.parseInt(chat.getVideoDuration());
            }
            // Near the right edge the notch is pulled left by two thirds of the label width to
            // keep the label inside the bar; with width 400, label 60 and notch 380, 380+60
            // reaches 400, so the notch becomes 340.
            if (notchPosition <= progressBarMaxWidth) {
              if(notchPosition + mProgressNotchTextView.getWidth() >= progressBarMaxWidth) {
                notchPosition = notchPosition - (int) (mProgressNotchTextView.getWidth() / 1.5);
              }
              RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
              lp.setMargins(notchPosition, 0, 0, 0);
              mProgressNotchLayout.setLayoutParams(lp);
            }
          }
        });
        // The label shows the shorter of the voice note and the trimmed length in seconds;
        // untrimmed, it shows voiceDuration as stored.
        if (chat.getEndTrimPosition() > 0) {
          int voiceNoteDuration = Integer.parseInt(chat.voiceDuration);
          int trimmedDuration = (chat.getEndTrimPosition() - chat.getStartTrimPosition()) / 1000;
          if(voiceNoteDuration < trimmedDuration) {
            mProgressNotchTextView.setText(String.valueOf(voiceNoteDuration + "s"));
          } else {
            mProgressNotchTextView.setText(String.valueOf(trimmedDuration + "s"));
          }
        } else {
          mProgressNotchTextView.setText(String.valueOf(chat.voiceDuration + "s"));
        }
        mProgressNotchLayout.setVisibility(View.VISIBLE);
      } else {
        mProgressNotchLayout.setVisibility(View.GONE);
      }
    }else{
      recordAudioOptionsLayout.setVisibility(View.GONE);
      ripplePulseLayout.setVisibility(View.GONE);
      mMainActionLayout.setVisibility(View.VISIBLE);
      preview_layout.setVisibility(View.VISIBLE);
      mVoiceNoteTextView.setText(getString(R.string.audio_voice_note));
      mVoiceNoteImageView.setImageResource(R.drawable.ic_voice_note_new);
      mPlayAudioLayout.setVisibility(View.GONE);
      mRecordAudioLayout.setVisibility(View.GONE);
    }
    mModifyItemButton.setOnClickListener(new ModifyItemClickListener(this, chat, index));
  }

  /**
   * Handles every click wired to this fragment. The save and back branches form one if-chain and
   * the other views a second, independent chain, so each click is tested against both.
   */
  @Override public void onClick(View view) {
    if (view == saveLayout) {
      KeyboardUtils.hideKeyboardFromView(context, view);
      // With a source, SelectMediaFragment plus a trail uploads all items. Any other source with a
      // trail id updates only the selected item through the async task, and only when it has an id
      // or trail and the network is up. Without a trail id nothing happens.
      if(StringUtils.isValid(source)) {
        if(source.equalsIgnoreCase("SelectMediaFragment") && StringUtils.isValid(trailId)) {
          FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_PUBLISH");
          uploadAllChats();
        } else if (StringUtils.isValid(trailId)) {
          FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_UPDATE");
          selectedChat.setUserTrails(trailId);
          FirebaseAnalyticsEvent.logLevelAchieved("CREATOR");
          if(StringUtils.isValid(selectedChat.getLanraVoId()) || StringUtils.isValid(selectedChat.getUserTrails())) {
            if (NetworkManager.isNetworkAvailable(context)) {
              Utils.showProgressDialog(context);
              // A progress dialog is shown before the update task starts on the thread pool.
              new MultimediaUpdateLanraVoAsyncTask (context, source, null, selectedChat.getUserTrails()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, selectedChat);
            }
          }
        }
      } else {
        // Without a source, null tags and description become empty strings before saving. An
        // existing trail uploads everything; a new one first goes through the new-trail screen,
        // whose result arrives under request code 6.
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_NEXT");
        if (selectedChat.getTags() == null) {
          selectedChat.setTags("");
        }
        if (selectedChat.getDescription() == null) {
          selectedChat.setDescription("");
        }
        Bundle lanraVoBundle = new Bundle();
        lanraVoBundle.putParcelable("geo_chat", selectedChat);
        lanraVoBundle.putParcelableArrayList("geo_chat_list", geoChats);
        CreateGenericActivity cAct = getCreateActivity();
        if(cAct.isExistingTrail){
          uploadAllChats();
        }else{
          FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_NEW_CLICK");
          BlurBehind.getInstance().execute(activity, new NewTrailBlurListener(this));
        }
      }
    } else if (view == backLayout) {
      // Reopens the media picker asking it to restore item 0, then removes this fragment by its
      // tag so it is not left behind.
      Bundle lanraVoBundle = new Bundle();
      lanraVoBundle.putString("position", String.valueOf(0));
      lanraVoBundle.putString("Query", String.valueOf(true));
      switchCallback.openFragment("SelectMediaFragment", lanraVoBundle, false);
      FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
      FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.remove(((BaseFragment)getActivity().getSupportFragmentManager().findFragmentByTag("SelectEmotionFragment")));
      ft.commit();
      Selravo.getInstance().getAppComponent().trackEvent("gallery_screen", "", "back", "", UiHelper.currentTimestamp(), "", "", "creation", "");
    }
    // Location edit. With a source, the single item is passed as a PostUtils edit. Otherwise the
    // index is sent both in the bundle and on RxBus as "editLocationPosition", and this fragment
    // is removed.
    if (view == mLocationLayout || view == mLocationTextLayout || view == mLocationImageView) {
      int position = this.position;
      FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_REVERT_LOCATION");
      if(StringUtils.isValid(source)) {
        Bundle bundle = UiHelper.bundleOf("source", "PostUtils");
        bundle.putParcelable("geo_chat", selectedChat);
        switchCallback.openFragment("SelectLocationFragment", bundle, true);
      } else {
        Bundle bundle = new Bundle();
        bundle.putString("position", String.valueOf(position));
        bundle.putString("Query", String.valueOf(true));
        switchCallback.openFragment("SelectLocationFragment", bundle, true);
        RxBus.get().post("editLocationPosition", bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove((BaseFragment)getActivity().getSupportFragmentManager().findFragmentByTag("SelectEmotionFragment"));
        ft.commit();
      }
      Utils.sendFilterAnalytics("tool_page","","location","click","","","","","");
      Utils.sendFilterAnalytics("tool_page","location_card","","impression","","","","","");
    } else if (view == mHighlightLayout) {
      int position = this.position;
      FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_HIGHLIGHT_CLICK");
      // The highlight dialog opens only while fewer than four highlights are held; at four or more
      // a toast is shown instead.
      if (highlights != null && highlights.size() < 4) {
        BlurBehind.getInstance().execute(this.activity, new HighlightBlurListener(this, position));
      } else {
        Utils.showToast(context, getString(R.string.max_highlight_reached), true, false);
      }
    } else if (view == mDescriptionLayout || view == mNarrationLayout) {
      int position = this.position;
      FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_DESCRIPTION_CLICK");
      BlurBehind.getInstance().execute(this.activity, new DescriptionBlurListener(this, position));
      Utils.sendFilterAnalytics("tool_page","","description","click","","","","","");
    } else if (view == mVoiceNoteLayout || view == mVoiceNoteImageView) {
      Utils.sendFilterAnalytics("tool_page","audio_card","","impression","","","","","");
      // Playback is stopped first, so recording or editing never overlaps a running player.
      stopPlayback();
      // An item with a voice note goes to the audio editor for that file; otherwise recording
      // starts. With RECORD_AUDIO granted, the UI also switches to recording mode; without it,
      // startRecording only requests the permission.
      if(StringUtils.isValid(selectedChat.voiceFile)) {
        view.setOnLongClickListener(null);
        mPlayAudioLayout.setVisibility(View.GONE);
        if (activity != null && !activity.isFinishing()) {
          openAudioEditor(selectedChat.voiceFile);
        }
        Utils.sendFilterAnalytics("tool_page","","audio_adjust","click","","","","","");
      } else {
        Utils.sendFilterAnalytics("tool_page","","audio","click","","","","","");
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
          startRecording(position);
          mLocationLayout.setVisibility(View.GONE);
          mDescriptionLayout.setVisibility(View.GONE);

          recordAudioOptionsLayout.setVisibility(View.VISIBLE);
          ripplePulseLayout.setVisibility(View.VISIBLE);
          cancelLayout.setVisibility(View.GONE);
          resumeLayout.setVisibility(View.VISIBLE);
          stopLayout.setVisibility(View.GONE);

          mMainActionLayout.setVisibility(View.GONE);
          preview_layout.setVisibility(View.INVISIBLE);
          mPlayAudioLayout.setVisibility(View.GONE);
          mRecordAudioLayout.setVisibility(View.VISIBLE);
          ivResume.setImageResource(R.drawable.pause);
          tvResume.setText(getString(R.string.pause));
          mRipplePulseLayout.startRippleAnimation();
        } else {
          startRecording(position);
        }
      }
    } else if (view == mPlayAudioImageView) {
      // Video MIME types select the paired video and voice players; any other type selects the
      // single audio player.
      if (selectedChat.type.startsWith("video/")) {
        isVideoPlayback = true;
      } else {
        isVideoPlayback = false;
      }
      // From the stopped state, the players are only prepared asynchronously; nothing starts
      // playing in this branch. Video mode prepares the video and voice players side by side. An
      // exception from setDataSource or prepare leaves playState at -1; for the voice note it
      // also shows a toast.
      if (playState == -1) {
        if (isVideoPlayback) {
          if (selectedChat.type.startsWith("video/")) {
            if (videoPlayer == null) {
              videoPlayer = new MediaPlayer();
            }
            try {
              videoPlayer.setDataSource(selectedChat.file);
              videoPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
              videoPlayer.setOnPreparedListener(new VideoPreparedListener(this));
              videoPlayer.setOnCompletionListener(new VideoCompletionListener(this));
              videoPlayer.prepareAsync();
            } catch (Exception ignored) {
            }
          }
          // The voice player is prepared even if the video player failed above, each with its own
          // prepared and completion listeners.
          if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
          }
          try {
            voicePlayer.setDataSource(selectedChat.voiceFile);
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            voicePlayer.setOnPreparedListener(new VoicePreparedListener(this));
            voicePlayer.setOnCompletionListener(new VoiceCompletionListener(this));
            voicePlayer.prepareAsync();
          } catch (Exception e) {
            Log.e("SelectEmotionFragment", "Voice note playback failed", e);
            Utils.showToast(context, "Unable to play voice note", true, false);
          }
        } else {
          if (audioPlayer == null) {
            audioPlayer = new MediaPlayer();
          }
          try {
            audioPlayer.setDataSource(selectedChat.voiceFile);
            audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            audioPlayer.setOnPreparedListener(new AudioPreparedListener(this));
            audioPlayer.setOnCompletionListener(new AudioCompletionListener(this));
            audioPlayer.prepareAsync();
          } catch (Exception e) {
            Log.e("SelectEmotionFragment", "Voice note playback failed", e);
            Utils.showToast(context, "Unable to play voice note", true, false);
          }
        }
      } else if (playState == 0) {
        playState = 1;
        mPlayAudioImageView.setImageResource(R.drawable.ic_audio_play);
        if (isVideoPlayback) {
          videoPlayer.pause();
          voicePlayer.pause();
          videoHandler.removeMessages(1);
        } else {
          audioPlayer.pause();
          voiceNoteHandler.removeMessages(1);
        }
      } else if (playState == 1) {
        playState = 0;
        mPlayAudioImageView.setImageResource(R.drawable.ic_audio_pause);
        if (isVideoPlayback) {
          videoPlayer.start();
          if (!isSoundtrackMuted) {
            voicePlayer.start();
          }
          videoHandler.sendEmptyMessage(1);
        } else {
          audioPlayer.start();
          voiceNoteHandler.sendEmptyMessage(1);
        }
      }
    } else if (view == mFilterLayout && StringUtils.isValid(selectedChat.type) && selectedChat.type.startsWith("video/")) {
      Intent intent = new Intent(context, ApplyFilterActivity.class);
      intent.putExtra("geo_chat", (android.os.Parcelable) selectedChat);
      startActivityForResult(intent, 3435);
    }else if (view == mFilterLayout && StringUtils.isValid(selectedChat.type) && selectedChat.type.startsWith("image/")) {
      Intent intent = new Intent(context, ApplyImageFilter.class);
      intent.putExtra("geo_chat", (android.os.Parcelable) selectedChat);
      if (activity != null && !activity.isFinishing()) {
        activity.startActivityForResult(intent, 315);
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    RxBus.get().unregister(this);
  }

  /**
   * Stops and releases all players when leaving the screen, as long as an item is bound.
   */
  @Override public void onPause() {
    super.onPause();
    if(selectedChat != null) {
      stopPlayback();
    }
  }

  /**
   * Rebinds the current item on every resume. Sets upload progress step 5 for PostUtils or
   * SelectMediaFragment sources and 4 for all others, then registers the broadcast receiver.
   */
  @Override public void onResume() {
    super.onResume();
    if ((selectedChat != null) && StringUtils.isValid(selectedChat.type) && selectedChat.type.startsWith("video/")) {
    }
    bindChat(position);
    if (StringUtils.isValid(source) && (source.equalsIgnoreCase("PostUtils") || source.equalsIgnoreCase("SelectMediaFragment"))) {
      Utils.setUploadProgress(activity, 5);
    } else {
      Utils.setUploadProgress(activity, 4);
    }
    NotificationCenter.registerReceiver(NotificationType.PlayBackgroundVideo, notificationReceiver);
  }

  /**
   * Finishes only when isRecording is false, so it acts after resetRecordingState has cleared the
   * flag; IOExceptions from writing the file are dropped.
   */
  public final void stopRecording(boolean discard) {
    if (!isRecording) {
      try {
        this.discardAudio = discard;
        finishRecording();
        Utils.sendFilterAnalytics("tool_page","audio_card","stop","click","","","","","");
      } catch (IOException e) {
      }
    }
  }

  /**
   * Works as a toggle: the first call starts recording, and a call while recording finishes it.
   * Without RECORD_AUDIO it requests the permission with code 444 and returns without recording.
   */
  public final void startRecording(int position) {
    boolean isPermissionGranted;
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 444);
      isPermissionGranted = false;
    } else {
      isPermissionGranted = true;
    }
    if(isPermissionGranted) {
      discardAudio = false;
      // For example, position 2 records to "<temp>/recorded_audio_2.wav".
      audioFilePath = Utils.getTempDirectory() + "/recorded_audio_" + position + ".wav";
      if(recorder == null) {
        mTimerTextView.setText("00:00");
        PullTransport listener = new PullTransport.Default(new PullableSource.Default(new AudioRecordConfig.Default(1, 2, 12, 44100)), this);
        recorder = new Wav(listener, new File(audioFilePath));
      }
      // Video items may record up to their playable length in seconds: a trim from 5000 to 25000
      // gives 20, and an untrimmed "30000" ms video gives 30. All other items get 45.
      if (selectedChat.type.startsWith("video/")) {
        if (selectedChat != null) {
          if (selectedChat.getEndTrimPosition() > 0) {
            maxRecordSeconds = (selectedChat.getEndTrimPosition() - selectedChat.getStartTrimPosition()) / 1000;
          } else if (selectedChat.getVideoDuration() != null) {
            maxRecordSeconds = Integer.parseInt(selectedChat.getVideoDuration()) / 1000;
          }
        }
      } else {
        maxRecordSeconds = 45;
      }
      if (isRecording) {
        try {
          finishRecording();
        } catch (IOException e) {
        }
      } else {
        isRecording = true;
        ((AbstractRecorder) recorder).startRecording();

        // Any leftover timer is cancelled first so only one tick source runs.
        if (timer != null) {
          timer.cancel();
          timer.purge();
          timer = null;
          isTimerActive = false;
        }

        timer = new Timer();
        // The first tick fires immediately, then every 1000 ms. The tick is posted to the UI
        // thread because TimerTask runs on the Timer's own thread.
        timer.scheduleAtFixedRate(new TimerTask() {
          @Override public void run() {
            SelectEmotionFragment.this.activity.runOnUiThread(new RecordingTickRunnable(SelectEmotionFragment.this));
          }
        }, 0, 1000);
        headerLayout.setVisibility(View.INVISIBLE);
      }
      Utils.sendFilterAnalytics("tool_page","audio_card","play","click","","","","","");
    }
  }

  /**
   * Order matters: the duration is saved to the item before recordedSeconds is reset, and the WAV
   * header is written before the file reaches the editor. Nulling recorder forces a new Wav next
   * time.
   */
  public final void finishRecording() throws IOException {
    selectedChat.voiceDuration = String.valueOf(recordedSeconds);
    isRecording = false;
    recordedSeconds = 0;
    mRipplePulseLayout.stopRippleAnimation();
    if (recorder != null) {
      ((Wav) recorder).stopAndWriteHeader();
      recorder = null;
    }

    if (timer != null) {
      timer.cancel();
      timer.purge();
      timer = null;
      isTimerActive = false;
    }

    // A discarded recording stays on disk but is not opened; the editor opens only while the
    // fragment is attached to a live activity.
    if (!discardAudio) {
      if (activity != null && !activity.isFinishing() && isAdded()) {
        openAudioEditor(audioFilePath);
      }
    }
    headerLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Sends the item and the audio file path, under the "source" extra, to the audio editor with
   * request code 333. It is skipped while the fragment is unattached, detached or being removed.
   */
  public final void openAudioEditor(String currentFile) {
    if (activity != null && !activity.isFinishing() && isAdded() && !isDetached() && !isRemoving() && getContext() != null) {
      Intent intent = new Intent(this.activity, TaleAudioEditorActivity.class);
      intent.putExtra("geo_chat", (android.os.Parcelable) selectedChat);
      intent.putExtra("source", currentFile);
      startActivityForResult(intent, 333);
      Utils.sendFilterAnalytics("tool_page","audio_card","audio_adjust","click","","","","","");
    }
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
  }

  /**
   * Returns to the stopped state: resets the icon and bar, then stops, releases and nulls each
   * player so the next play click builds fresh ones, since a released MediaPlayer cannot be
   * reused. A PlaybackResetRunnable runs 500 ms later on the bar.
   */
  public final void stopPlayback() {
    playState = -1;
    mPlayAudioImageView.setImageResource(R.drawable.ic_audio_play);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      mPlayProgressBar.setProgress(0, true);
    } else {
      mPlayProgressBar.setProgress(0);
    }

    if (videoPlayer != null) {
      videoPlayer.stop();
      videoPlayer.release();
      videoPlayer = null;
    }

    if (voicePlayer != null) {
      voicePlayer.stop();
      voicePlayer.release();
      voicePlayer = null;
    }

    if (audioPlayer != null) {
      audioPlayer.stop();
      audioPlayer.release();
      audioPlayer = null;
    }
    mExoPlayerView.setVisibility(View.INVISIBLE);
    if (handler != null) {
      handler.removeCallbacks(null);
    }
    playState = -1;
    mPlayProgressBar.postDelayed(new PlaybackResetRunnable(this), 500);
  }

  /**
   * Clears isRecording before stopRecording so its guard passes and the recording really finishes,
   * then restores the non-recording layout. A kept recording also shows the play controls and the
   * "Edit" label.
   */
  public final void resetRecordingState(boolean discard) {
    isRecording = false;
    stopRecording(discard);
    mLocationLayout.setVisibility(View.VISIBLE);
    mDescriptionLayout.setVisibility(View.VISIBLE);

    recordAudioOptionsLayout.setVisibility(View.GONE);
    ripplePulseLayout.setVisibility(View.GONE);
    mMainActionLayout.setVisibility(View.VISIBLE);
    preview_layout.setVisibility(View.VISIBLE);
    mRecordAudioLayout.setVisibility(View.GONE);
    if(!discard) {
      mPlayAudioLayout.setVisibility(View.VISIBLE);
      mVoiceNoteTextView.setText("Edit");
    }
  }

  /**
   * One-based counter: position 2 of five items shows "3/5"; a negative position leaves the text
   * unchanged.
   */
  public final void updatePostCount(int position) {
    if(position >= 0) {
      if (mPostCountTextView != null) {
        mPostCountTextView.setText((position + 1) + "/" + geoChats.size());
      }
    }
  }

  /**
   * Iterates over a copy of geoChats. For each item it sets the trail, builds a PENDING
   * UploadModel with two random UUIDs and a timestamp, broadcasts SEND_VIEW_START and stores the
   * record in the upload table. The service is started only for the first item and only if it is
   * not already running.
   */
  public final void uploadAllChats() {
    FirebaseAnalyticsEvent.logLevelAchieved("CREATOR");
    int j = 0;
    for (LanraVo lanraVo : new ArrayList<>(geoChats)) {
      lanraVo.setUserTrails(trailId);
      String uploadModelId = UUID.randomUUID().toString();
      UploadModel uploadModel = new UploadModel();
      uploadModel.uploadId = UUID.randomUUID().toString();
      uploadModel.status = "PENDING";
      uploadModel.trailUuid = UiHelper.currentTimestamp();
      uploadModel.postUuid = uploadModelId;
      uploadModel.lanraVo = lanraVo;
      Intent intent = new Intent();
      intent.setAction("SEND_VIEW_START");
      intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);
      activity.sendBroadcast(intent);
      dbHelper.insertUpload(uploadModel.uploadId, uploadModel.status, uploadModel.lanraVo, uploadModel.trailUuid, uploadModel.postUuid);
      isUploadServiceRunning = Utils.isServiceRunning(UploadIntentService.class);
      if (j == 0 && !isUploadServiceRunning) {
        Intent servIntent = new Intent(activity, UploadIntentService.class);
        servIntent.putExtra("upload_model", uploadModel);
        servIntent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);
        activity.startService(servIntent);
      }
      j++;
    }
    FirebaseAnalyticsEvent.logEvent("Create Post", UiHelper.newStringBuilder("MULTI_POST_TOTAL_POST_COUNT_").append(String.valueOf(geoChats.size())).toString());

    // After queuing, the host activity finishes: it opens home when the OPEN_HOME_FROM_CREATE
    // preference is true, otherwise it returns result 5 with the source.
    if (activity instanceof CreateGenericActivity) {
      if ((Boolean) AppPreference.getPreference(activity, "OPEN_HOME_FROM_CREATE", Boolean.FALSE)) {
        Intent intent = new Intent(activity, HomeGenericActivity.class);
        activity.startActivity(intent);
        activity.finish();
      } else {
        Intent intent = new Intent();
        intent.putExtra("KEY_SOURCE", source);
        intent.putExtra("KEY_CREATE_IS_FOLLOWING", true);
        activity.setResult(5, intent);
        activity.finish();
      }
    }
  }

  /**
   * Called for each chunk pulled from the recording source; the chunk is converted to bytes only
   * while isRecording is true.
   */
  @Override
  public void onAudioChunkPulled(AudioChunk audioChunk) {
    if (isRecording) {
      ((AudioChunk.Bytes) audioChunk).toBytes();
    }
  }

  /**
   * Branches on resultCode rather than requestCode, except the default case, which checks request
   * code 6. Each result-code branch replaces the item at position with the returned "geo_chat" and
   * rebinds; 333 does not refresh the media strip. Results without data are ignored.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      switch (resultCode) {
        case 111:
        case 222:
          selectedChat = data.getParcelableExtra("geo_chat");
          geoChats.set(position, selectedChat);
          bindChat(position);
          mediaAdapter.notifyItemChanged(position);
          break;
        case 3:
          selectedChat = data.getParcelableExtra("geo_chat");
          geoChats.set(position, selectedChat);
          bindChat(position);
          mediaAdapter.notifyItemChanged(position);
          break;
        case 7:
        case 8:
          selectedChat = data.getParcelableExtra("geo_chat");
          geoChats.set(position, selectedChat);
          bindChat(position);
          mediaAdapter.notifyItemChanged(position);
          break;
        case 333:
          selectedChat = data.getParcelableExtra("geo_chat");
          geoChats.set(position, selectedChat);
          bindChat(position);
          break;
        default:
          // New-trail result: the returned int id becomes the item's trail. An item that already
          // has a server id is updated on its own through the async task; otherwise every item is
          // queued as in uploadAllChats and the activity finishes. Drafts are cleared afterwards
          // in both cases.
          if (requestCode == 6) {
            int trailNewId = data.getIntExtra("trailId", 0);
            if(Utils.isNonEmptyString(trailNewId + "")) {
              selectedChat.setUserTrails(trailNewId + "");
              newTrailId = trailNewId + "";
              FirebaseAnalyticsEvent.logEvent("Post", "MULTI_POST_FINISH");
              FirebaseAnalyticsEvent.logLevelAchieved("CREATOR");
              if (StringUtils.isValid(selectedChat.getLanraVoId()) && StringUtils.isValid(newTrailId )) {
                if (NetworkManager.isNetworkAvailable(context)) {
                  new MultimediaUpdateLanraVoAsyncTask(context, source, null, newTrailId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, selectedChat);
                }
              } else {
                int j = 0;
                for (LanraVo lanraVo : new ArrayList<>(geoChats)) {
                  lanraVo.setUserTrails(newTrailId);
                  String uploadModelId = UUID.randomUUID().toString();
                  UploadModel uploadModel = new UploadModel();
                  uploadModel.uploadId = UUID.randomUUID().toString();
                  uploadModel.status = "PENDING";
                  uploadModel.trailUuid = UiHelper.currentTimestamp();
                  uploadModel.postUuid = uploadModelId;
                  uploadModel.lanraVo = lanraVo;
                  Intent pendingViewIntent = new Intent();
                  pendingViewIntent.setAction("SEND_VIEW_START");
                  pendingViewIntent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);
                  activity.sendBroadcast(pendingViewIntent);
                  dbHelper.insertUpload(uploadModel.uploadId, uploadModel.status, uploadModel.lanraVo, uploadModel.trailUuid, uploadModel.postUuid);
                  isUploadServiceRunning = Utils.isServiceRunning(UploadIntentService.class);
                  if (j == 0 && !isUploadServiceRunning) {
                    Log.d("Filter", "Starting upload service emotion");
                    Intent intent = new Intent(activity, UploadIntentService.class);
                    intent.putExtra("upload_model", uploadModel);
                    intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);
                    activity.startService(intent);
                  }
                  j++;
                }
                FirebaseAnalyticsEvent.logEvent("Create Post", UiHelper.newStringBuilder("MULTI_POST_TOTAL_POST_COUNT_").append(String.valueOf(geoChats.size())).toString());
                if (activity instanceof CreateGenericActivity) {
                  if ((Boolean) AppPreference.getPreference(activity, "OPEN_HOME_FROM_CREATE", Boolean.FALSE)) {
                    Intent intent = new Intent(activity, HomeGenericActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                  } else {
                    Intent intent = new Intent();
                    intent.putExtra("KEY_SOURCE", source);
                    intent.putExtra("KEY_CREATE_IS_FOLLOWING", true);
                    activity.setResult(5, intent);
                    activity.finish();
                  }
                }
              }
              VlogDraftDb.getInstance(getActivity()).clearDrafts();
            }
            bindChat(position);
            mediaAdapter.notifyItemChanged(position);
          } else if (resultCode == 3435) {
            selectedChat = data.getParcelableExtra("geo_chat");
            geoChats.set(position, selectedChat);
            bindChat(position);
          } else if (resultCode == 315) {
            selectedChat = data.getParcelableExtra("geo_chat");
            geoChats.set(position, selectedChat);
            bindChat(position);
          }
          break;
      }
    }
  }

  /**
   * Drives the video-mode progress bar. While playState is 0 it updates the bar and remaining time
   * from videoPlayer and reposts message 1 every 100 ms; once paused or stopped, the loop ends.
   * The fragment is held through a weak reference, so the handler does not keep it alive.
   */
  public static class VideoVoiceNotePlayBackHandler extends Handler {
    @NonNull public final WeakReference<SelectEmotionFragment> fragmentRef;

    public VideoVoiceNotePlayBackHandler(SelectEmotionFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override public void handleMessage(Message message) {
      SelectEmotionFragment fragment = fragmentRef.get();
      switch (message.what) {
        case 1:
          if (fragment.playState == 0) {
            if (fragment.selectedChat.getEndTrimPosition() > 0) {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Bar position in ms relative to the trim start, plus 700 lead: position 12000
                // with start 5000 gives 7700.
                fragment.mPlayProgressBar.setProgress((fragment.videoPlayer.getCurrentPosition() - fragment.selectedChat.getStartTrimPosition()) + 700, true);
              } else {
                fragment.mPlayProgressBar.setProgress((fragment.videoPlayer.getCurrentPosition() - fragment.selectedChat.getStartTrimPosition()) + 700);
              }
              // Remaining time: trimmed length 20000, position 12000 and start 5000 give
              // 20000-7000+1000 = 14000, shown as 14 seconds.
              fragment.mLanraVoTimerTextView.setText(AudioUtil.formatDuration(1000L * ((fragment.getTrimmedDuration() - (fragment.videoPlayer.getCurrentPosition() - fragment.selectedChat.getStartTrimPosition()) + 1000)/1000)));
            } else {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.mPlayProgressBar.setProgress(fragment.videoPlayer.getCurrentPosition() + 700, true);
              } else {
                fragment.mPlayProgressBar.setProgress(fragment.videoPlayer.getCurrentPosition() + 700);
              }
              // Untrimmed: duration 30000 and position 12000 give 30000-13000 = 17000, shown as 17
              // seconds.
              fragment.mLanraVoTimerTextView.setText(AudioUtil.formatDuration(1000L * ((fragment.getTrimmedDuration() - (fragment.videoPlayer.getCurrentPosition() + 1000))/1000)));
            }
            sendMessageDelayed(obtainMessage(1), 100);
          }
          break;
      }
    }
  }

  /**
   * Same loop for non-video items using audioPlayer. The remaining time is based on the player's
   * own duration, or 0 when the player is null.
   */
  public static class PhotoVoiceNoteNotePlayBackHandler extends Handler {
    @NonNull public final WeakReference<SelectEmotionFragment> fragmentRef;

    public PhotoVoiceNoteNotePlayBackHandler(SelectEmotionFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override public void handleMessage(Message message) {
      SelectEmotionFragment fragment = fragmentRef.get();
      switch (message.what) {
        case 1:
          if (fragment.playState == 0) {
            int duration = fragment.audioPlayer != null ? fragment.audioPlayer.getDuration() : 0;
            if (fragment.selectedChat.getEndTrimPosition() > 0) {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.mPlayProgressBar.setProgress(
                    (fragment.audioPlayer.getCurrentPosition() - fragment.selectedChat.getStartTrimPosition()) + 700, true);
              } else {
                fragment.mPlayProgressBar.setProgress(
                    (fragment.audioPlayer.getCurrentPosition() - fragment.selectedChat.getStartTrimPosition()) + 700);
              }
              // For example, duration 20000, position 8000 and start 2000 give 20000-6000+1000 =
              // 15000, shown as 15 seconds.
              fragment.mLanraVoTimerTextView.setText(AudioUtil.formatDuration(1000L * (((duration - (fragment.audioPlayer.getCurrentPosition() - fragment.selectedChat.getStartTrimPosition())) + 1000) / 1000)));
            } else {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.mPlayProgressBar.setProgress(fragment.audioPlayer.getCurrentPosition() + 700, true);
              } else {
                fragment.mPlayProgressBar.setProgress(fragment.audioPlayer.getCurrentPosition() + 700);
              }
              // For example, duration 20000 and position 8000 give 20000-9000 = 11000, shown as 11
              // seconds.
              fragment.mLanraVoTimerTextView.setText(AudioUtil.formatDuration(1000L * ((duration - (fragment.audioPlayer.getCurrentPosition() + 1000)) / 1000)));
            }
            sendMessageDelayed(obtainMessage(1), 100);
          }
          break;
      }
    }
  }
}
