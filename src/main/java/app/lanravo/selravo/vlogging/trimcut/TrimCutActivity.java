/*
 * Lets the user choose which part of a video to keep: either one trimmed range, or a cut that
 * drops a middle stretch. It hands that choice back in the LanraVo it was started with. onStart
 * restores any saved ranges from the intent, picks the matching tab, loads the video and wires the
 * listeners. onHandleMoved turns a handle's percentage into a millisecond bound, then calls
 * updateDurationText and layoutTimeLabels to refresh the labels. saveSelectRanges writes the
 * active tab's bounds back into the LanraVo, on stop or before finishWithResult. The flags
 * selectedTab, hasEdits and tabChangeConfirmed are shared with TrimCutTabListener, which calls
 * resetSelection on tab changes.
 */
package app.lanravo.selravo.vlogging.trimcut;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import app.lanravo.R;
import app.lanravo.selravo.vlogging.trimcut.views.CutControlsView;
import app.lanravo.selravo.vlogging.trimcut.views.TimeLineView;
import app.lanravo.selravo.vlogging.trimcut.views.TrimControlsView;
import app.lanravo.revamp.model.beans.LanraVo;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Formatter;

import javax.inject.Inject;

import obfuscated.ActivityHolder;
import app.lanravo.revamp.utils.Utils;
import obfuscated.BaseActivity;
import obfuscated.CutRangeListener;
import obfuscated.TrimCancelClickListener;
import obfuscated.TrimSaveClickListener;
import obfuscated.DiscardConfirmClickListener;
import obfuscated.DismissClickListener5;
import obfuscated.GestureTouchListener2;
import obfuscated.HandleSprite;
import obfuscated.LayoutLabelsRunnable;
import obfuscated.MediaFileStore;
import obfuscated.PlaybackProgressListener;
import obfuscated.ProgressCallback2;
import obfuscated.TrimCutGestureListener;
import obfuscated.TrimRangeListener;
import obfuscated.VideoCompletionListener;
import obfuscated.VideoPreparedListener;

/**
 * Hilt injects this activity during super.onCreate, so mediaFileStore is set before onStart uses
 * it.
 */
@AndroidEntryPoint
public class TrimCutActivity extends BaseActivity {

    /**
     * Polls the playing video and reports its position to each progress listener. The activity is
     * held only weakly, so once it is collected a queued message does nothing.
     */
    public static final class PlaybackHandler extends Handler {
        @NonNull
        public final WeakReference<TrimCutActivity> activityRef;

        public PlaybackHandler(TrimCutActivity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message m) {
            TrimCutActivity activity = this.activityRef.get();
            if (activity != null && activity.videoView != null) {
                int duration = activity.videoDuration;
                // Skipping a zero duration avoids dividing by zero. The percentage is integer
                // math: 2500 ms of a 10000 ms video gives 25.
                if (duration != 0) {
                    int currentPosition = activity.videoView.getCurrentPosition();
                    for (ProgressCallback2 callback : activity.progressListeners) {
                        callback.onProgress(currentPosition, currentPosition * 100 / duration);
                    }

                }
                // Reposts itself every 10 ms only while the video plays, so the loop stops on its
                // own after a pause and needs a new message to start again.
                if (activity.videoView.isPlaying()) {
                    sendEmptyMessageDelayed(0, 10L);
                }
            }
        }
    }

    /**
     * Tab restored on a fresh start, the trim tab. It also serves as index 0 of the one-element
     * argument arrays in updateDurationText.
     */
    public static final int DEFAULT_INDEX = 0;

    @Inject
    public MediaFileStore mediaFileStore;

    public TrimControlsView trimControls;
    public CutControlsView cutControls;
    public FrameLayout videoPlayerFrame;
    public LanraVo lanraVo;
    public TabLayout tabLayout;
    public VideoView videoView;

    public TextView selectedDurationText;
    public TextView startTimeText;
    public TextView endTimeText;

    public TimeLineView timeLine;
    public ImageView playIcon;

    /**
     * Replaced in onStart by a copied file when the path contains '#'.
     */
    public String videoPath = null;

    /**
     * 0 is the trim tab and 1 is the cut tab; every branch here tests only these two values.
     */
    public int selectedTab = DEFAULT_INDEX;
    /**
     * All bounds are milliseconds, as VideoView.seekTo takes them. The trim tab keeps trimStart to
     * trimEnd; the cut tab keeps segmentStart to cutFirstEnd plus cutSecondStart to segmentEnd.
     */
    public int videoDuration = 0;
    public int trimStart = 1;
    public int trimEnd = 0;
    public int segmentStart = 1;
    public int segmentEnd = 0;
    public int cutFirstEnd = 0;
    public int cutSecondStart = 0;

    public ArrayList<ProgressCallback2> progressListeners;

    public boolean userSeeking = false;
    public boolean wasPlaying = false;
    /**
     * Cleared by resetSelection(true) just before it selects a tab. The onTabSelected call that
     * follows, when there are edits, then skips the discard dialog and sets this back to true.
     */
    public boolean tabChangeConfirmed = true;
    /**
     * Set when a handle moves or saved ranges are loaded. It decides whether back or a tab change
     * asks before discarding, and whether onStop saves.
     */
    public boolean hasEdits = false;
    public boolean hasSavedRanges = false;
    /**
     * onStart runs on every return to the foreground; this keeps the range listeners from being
     * added to the controls more than once.
     */
    private boolean rangeListenersAdded = false;
    public final PlaybackHandler playbackHandler = new PlaybackHandler(this);


    // Moves the selected bound of the active mode to the given percentage of the video and seeks there.
    public static void onHandleMoved(TrimCutActivity activity, int handleIndex, float percent) {
        activity.userSeeking = true;
        activity.hasEdits = true;
        // Handle 1 is the trim end, or in the cut tab the end of the first kept part. Handle 0 is
        // the trim start, or the start of the second kept part. With an 8000 ms video and percent
        // 25 the bound becomes 2000.
        if (handleIndex != 0) {
            if (handleIndex == 1) {
                int tab = activity.selectedTab;
                if (tab == 0) {
                    activity.trimEnd = (int) (activity.videoDuration * percent / 100.0F);
                    activity.videoView.seekTo(activity.trimEnd);
                } else if (tab == 1) {
                    activity.cutFirstEnd = (int) (activity.videoDuration * percent / 100.0F);
                    activity.videoView.seekTo(activity.cutFirstEnd);
                }
            }
        } else {
            int tab = activity.selectedTab;
            if (tab == 0) {
                activity.trimStart = (int) (activity.videoDuration * percent / 100.0F);
                activity.videoView.seekTo(activity.trimStart);
            } else if (tab == 1) {
                activity.cutSecondStart = (int) (activity.videoDuration * percent / 100.0F);
                activity.videoView.seekTo(activity.cutSecondStart);
            }
        }
        // Refreshing after every move keeps the label text and its position on the new bound.
        activity.updateDurationText();
        activity.layoutTimeLabels();
    }

    @Override
    public final void onBackPressed() {
        // Pausing first stops playback from running behind the dialog.
        if (this.videoView.isPlaying()) {
            this.videoView.pause();
            this.playIcon.setVisibility(View.VISIBLE);
        }
        // With unsaved edits the user is asked, and the method returns without finishing; the yes
        // and no buttons get the listeners set below.
        if (this.hasEdits) {
            Dialog dialog = new Dialog(this, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_default_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            TextView linkTitleInfoTextView = dialog.findViewById(R.id.linkTitleInfoTextView);
            Button okButton = dialog.findViewById(R.id.ok_link_btn);
            Button cancelButton = dialog.findViewById(R.id.cancel_link_btn);
            okButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            linkTitleInfoTextView.setText(getString(R.string.discard_toast_message));
            okButton.setText(getString(R.string.yes));
            cancelButton.setText(getString(R.string.no));
            okButton.setOnClickListener(new DiscardConfirmClickListener(this, dialog));
            cancelButton.setOnClickListener(new DismissClickListener5(dialog));
            dialog.show();
            return;
        }
        finish();
    }

    /**
     * Returns the LanraVo under "geo_chat", the same key onStart reads.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("geo_chat", (android.os.Parcelable) this.lanraVo);
        setResult(8, intent);
        finish();
    }

    /**
     * Places the start and end time labels under the handles of the visible control. It keeps the
     * labels apart when they would overlap and inside an 8 dp margin of their parent. Handle y
     * values are used as horizontal positions.
     */
    @SuppressLint("RtlGetPadding")
    public final void layoutTimeLabels() {
        int totalWidth = ((View) this.startTimeText.getParent()).getWidth();
        this.startTimeText.measure(0, 0);
        this.endTimeText.measure(0, 0);
        int startWidth = this.startTimeText.getMeasuredWidth();
        int endWidth = this.endTimeText.getMeasuredWidth();
        if (this.selectedTab != 0) {
            if (this.selectedTab == 1) {
                // Both cut handles at zero, as when the control has no width yet, makes the method
                // retry after 100 ms. It keeps retrying until one handle is non-zero.
                if ((((HandleSprite) this.cutControls.handles.get(0)).y == 0.0f) && (((HandleSprite) this.cutControls.handles.get(1)).y == 0.0f)) {
                    new Handler().postDelayed(new LayoutLabelsRunnable(this), 100);
                } else {
                    // In the cut tab the start label follows handle 1, the left one, and the end
                    // label follows handle 0. A handle closer to an edge than half a label width
                    // pulls its label inward by a fixed offset instead.
                    if (((HandleSprite) this.cutControls.handles.get(1)).y < (endWidth / 2)) {
                        this.startTimeText.setX((endWidth / 2) - 10);
                    } else {
                        this.startTimeText.setX(((HandleSprite) this.cutControls.handles.get(1)).y);
                    }
                    if (((HandleSprite) this.cutControls.handles.get(0)).y >= (this.cutControls.rightLimit - (startWidth / 2))) {
                        this.endTimeText.setX((((HandleSprite) this.cutControls.handles.get(0)).y - (startWidth / 2)) + 10.0f);
                    } else {
                        this.endTimeText.setX(((HandleSprite) this.cutControls.handles.get(0)).y);
                    }
                }
            }
        } else {
            if ((((HandleSprite) this.trimControls.handles.get(0)).y == 0.0f) && (((HandleSprite) this.trimControls.handles.get(1)).y == 0.0f)) {
                // Same retry as in the cut tab. new Handler() binds to the calling thread's
                // Looper, so this must run on a thread that has one, such as the main thread.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        TrimCutActivity.this.layoutTimeLabels();
                    }
                }, 100);
            } else {
                // The start label follows handle 0 unless that handle is within half the label
                // width of the left edge.
                if (((HandleSprite) this.trimControls.handles.get(0)).y < (startWidth / 2)) {
                    this.startTimeText.setX((startWidth / 2) - 10);

                } else {

                    this.startTimeText.setX(((HandleSprite) this.trimControls.handles.get(0)).y);
                }
                // Near the right limit the end label is moved left by half its width, less 20 px.
                if (((HandleSprite) this.trimControls.handles.get(1)).y >= (this.trimControls.rightLimit - (endWidth / 2))) {
                    this.endTimeText.setX((((HandleSprite) this.trimControls.handles.get(1)).y - (endWidth / 2)) + 20.0f);
                } else {
                    TextView endText = this.endTimeText;
                    TrimControlsView trimControlsView = this.trimControls;
                    endText.setX(((HandleSprite) trimControlsView.handles.get(1)).y);
                }
            }
        }
        // startX is kept because the next step moves the start label and then places the end label
        // from its old position.
        float startX = this.startTimeText.getX();
        // Overlapping labels are pushed apart. With both labels 100 px wide, start at 300 and end
        // at 350, start moves to 250 and end to 400.
        if (this.startTimeText.getX() + startWidth >= this.endTimeText.getX()) {
            this.startTimeText.setX(this.endTimeText.getX() - startWidth);
            this.endTimeText.setX(startX + endWidth);
            // 8 dp converted to pixels.
            float marginPx2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics());
            // If the start label lands in the left margin, the pair is rebuilt from the margin. If
            // the end label then crosses the right margin, the pair is rebuilt leftward from there
            // with 5 px gaps.
            if (this.startTimeText.getX() <= marginPx2) {
                this.startTimeText.setX(marginPx2);
                this.endTimeText.setX(this.startTimeText.getX() + endWidth);
            }
            if (this.endTimeText.getX() + endWidth >= totalWidth - marginPx2) {
                this.endTimeText.setX(((totalWidth - endWidth) - marginPx2) - 5.0f);
                this.startTimeText.setX((this.endTimeText.getX() - endWidth) - 5.0f);
            }
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // to imiplement full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityHolder.currentActivity = this;
        setContentView(R.layout.activity_trim_cut);

        this.videoPlayerFrame = (FrameLayout) findViewById(R.id.videoPlayerFrameLayout);
        this.videoView = (VideoView) findViewById(R.id.videoView);
        this.playIcon = (ImageView) findViewById(R.id.imageViewVideoPlayIcon);
        // The play icon starts hidden; every pause in this activity shows it again.
        this.playIcon.setVisibility(View.GONE);

        this.tabLayout = (TabLayout) findViewById(R.id.trimCutTabLayout);
        this.tabLayout.setSelectedTabIndicatorColor(android.graphics.Color.parseColor("#f2363c"));
        this.tabLayout.setTabIndicatorFullWidth(false);
        this.tabLayout.setTabTextColors(android.graphics.Color.parseColor("#707070"), android.graphics.Color.parseColor("#ffffff"));

        this.selectedDurationText = (TextView) findViewById(R.id.videoSelectedDurationTextView);
        this.startTimeText = (TextView) findViewById(R.id.videoStartTimeTextView);
        this.endTimeText = (TextView) findViewById(R.id.videoEndTimeTextView);

        this.timeLine = (TimeLineView) findViewById(R.id.timeLineView);

        // Both controls exist at once but only one is visible. When the intent has extras, onStart
        // switches visibility to the tab that applies.
        this.trimControls = (TrimControlsView) findViewById(R.id.trimControlsView);
        this.trimControls.updateRange();
        this.trimControls.setVisibility(View.GONE);
        this.cutControls = (CutControlsView) findViewById(R.id.cutControlsView);
        this.cutControls.setVisibility(View.VISIBLE);

        findViewById(R.id.cancelRelativeLayout).setOnClickListener(new TrimCancelClickListener(this));
        findViewById(R.id.saveRelativeLayout).setOnClickListener(new TrimSaveClickListener(this));

    }

    @Override
    public final void onStart() {
        super.onStart();
        Bundle bundle = getIntent().getExtras();
        // Saved ranges decide the starting tab. One pair restores the trim bounds. Two pairs
        // restore the cut bounds from the first pair's end and the second pair's start, matching
        // what saveSelectRanges writes. With more than two pairs the flags are set, but no bounds
        // are read and the current tab is kept.
        if (bundle != null) {
            this.lanraVo = bundle.getParcelable("geo_chat");
            // The clip to trim is the picked media file the LanraVo carries.
            this.videoPath = this.lanraVo.file;
            int size = this.lanraVo.getSelectRanges().size();
            if (size != 0) {
                this.hasSavedRanges = true;
                this.hasEdits = true;
                if (size != 1) {
                    if (size == 2) {
                        this.selectedTab = 1;
                        this.cutFirstEnd = ((Long) ((Pair) this.lanraVo.getSelectRanges().get(0)).second).intValue();
                        this.cutSecondStart = ((Long) ((Pair) this.lanraVo.getSelectRanges().get(1)).first).intValue();
                    }
                } else {
                    this.selectedTab = 0;
                    this.trimStart = ((Long) ((Pair) this.lanraVo.getSelectRanges().get(0)).first).intValue();
                    this.trimEnd = ((Long) ((Pair) this.lanraVo.getSelectRanges().get(0)).second).intValue();
                }
                this.tabChangeConfirmed = true;
                int tab = this.selectedTab;
                if (tab == 0) {
                    // Selecting a tab here reaches TrimCutTabListener only on a later start,
                    // because the listener is registered further down in this method.
                    this.tabLayout.getTabAt(0).select();
                    this.trimControls.setVisibility(View.VISIBLE);
                    this.cutControls.setVisibility(View.GONE);
                    this.trimControls.setMarker(0.0f);
                } else if (tab == 1) {
                    this.tabLayout.getTabAt(1).select();
                    this.wasPlaying = false;
                    this.trimControls.setVisibility(View.GONE);
                    this.cutControls.setVisibility(View.VISIBLE);
                    this.cutControls.setMarker(0.0f, false);
                }
                if (this.videoView.isPlaying()) {
                    this.videoView.pause();
                    this.playIcon.setVisibility(View.VISIBLE);
                    this.playbackHandler.removeMessages(2);
                }

                updateDurationText();
                layoutTimeLabels();
            } else {
                this.hasSavedRanges = false;
                this.selectedTab = DEFAULT_INDEX;
                // With no saved ranges, the default whole-video bounds are applied for the trim
                // tab.
                resetSelection(false);
            }
        }
        // If the intent had no extras, videoPath is still null here. The contains call then throws
        // into the catch, and the activity finishes with a toast.
        try {
            String path = this.videoPath;
            // Uri.parse treats text after '#' as a fragment. Such a path is first copied into
            // mediaFileStore's video directory under a timestamped name that contains no '#'.
            if (path.contains("#")) {
                String dir = this.mediaFileStore.getVideoDir().getPath() + File.separator;
                String fileName = "selravo_" + System.currentTimeMillis() + ".mp4";
                Utils.copyFile(this.videoPath, dir, fileName);
                this.videoPath = dir + fileName;
            }
            Uri uri = Uri.parse(this.videoPath);
            this.videoView.setVideoURI(uri);
            this.videoView.requestFocus();
            this.timeLine.setVideo(uri);
        } catch (Exception e) {
            Utils.showToast(this, "Cannot retrieve selected video", false, true);
            finish();
        }

        this.tabLayout.setOnTabSelectedListener(new TrimCutTabListener(this));

        // The list is rebuilt on each start, so it holds exactly one listener however often
        // onStart runs.
        this.progressListeners = new ArrayList<>();
        this.progressListeners.add(new PlaybackProgressListener(this));

        GestureDetector detector = new GestureDetector(this, new TrimCutGestureListener(this));

        this.videoView.setOnTouchListener(new GestureTouchListener2(detector));

        if (!this.rangeListenersAdded) {
            this.rangeListenersAdded = true;
            TrimControlsView trimControlsView = this.trimControls;
            TrimRangeListener trimRangeListener = new TrimRangeListener(this);
            if (trimControlsView.listeners == null) {
                trimControlsView.listeners = new ArrayList<>();
            }
            trimControlsView.listeners.add(trimRangeListener);
            CutControlsView cutControlsView = this.cutControls;
            CutRangeListener cutRangeListener = new CutRangeListener(this);
            if (cutControlsView.listeners == null) {
                cutControlsView.listeners = new ArrayList<>();
            }
            cutControlsView.listeners.add(cutRangeListener);
        }

        // These setters replace rather than add, so repeated starts leave one prepared and one
        // completion listener.
        this.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        this.videoView.setOnCompletionListener(new VideoCompletionListener(this));

    }


    @Override
    public final void onStop() {

        super.onStop();
        // Saves without finishing whenever there are edits, and always in the cut tab, so the
        // LanraVo carries the current bounds when the activity is stopped.
        if (this.hasEdits) {
            saveSelectRanges(true);
        } else if (this.selectedTab == 1) {
            saveSelectRanges(true);
        }

    }


    /**
     * Playback is paused first in both modes. With onTabSwitch true it flips to the other tab and
     * keeps every bound. With false it restores the default bounds for the whole video and shows
     * the control of the current tab.
     */
    public final void resetSelection(boolean onTabSwitch) {

        if (this.videoView.isPlaying()) {
            this.videoView.pause();
            this.playIcon.setVisibility(View.VISIBLE);
            this.playbackHandler.removeMessages(2);
        }

        if (onTabSwitch) {
            this.tabChangeConfirmed = false;
            // Selecting the other tab fires onTabSelected. The cleared flag lets it pass without a
            // dialog when there are edits; without edits, onTabSelected resets the bounds instead.
            if (this.selectedTab == 0) {
                this.tabLayout.getTabAt(1).select();
                this.selectedTab = 1;
            } else {
                this.tabLayout.getTabAt(0).select();
                this.selectedTab = 0;
            }

        } else {

            // Defaults: trim spans the whole video and the cut removes the 40% to 60% stretch. For
            // a 10000 ms video that is 0 to 10000 and a cut from 4000 to 6000. While videoDuration
            // is still 0, all four bounds are 0.
            this.hasEdits = false;
            this.wasPlaying = false;
            this.trimStart = 0;
            this.trimEnd = this.videoDuration;
            this.cutFirstEnd = (int) (this.trimEnd * 0.4d);
            this.cutSecondStart = (int) (this.trimEnd * 0.6d);
            TrimControlsView trimControlsView = this.trimControls;
            int i = 0;
            // Trim handle i is placed at i times the right limit, so handle 0 sits at the left
            // edge and handle 1 at the right.
            while (i < trimControlsView.handles.size()) {
                HandleSprite handle = (HandleSprite) trimControlsView.handles.get(i);
                float scale = trimControlsView.percentScale;
                float position = i;
                handle.x = scale * position;
                handle.y = position * trimControlsView.rightLimit;
                i++;
            }
            trimControlsView.markerPercent = 0.0f;
            trimControlsView.invalidate();
            CutControlsView cutControlsView = this.cutControls;
            // Cut handle 0 goes to 60% of the view width and handle 1 to 40%. This matches
            // onHandleMoved, where handle 0 moves cutSecondStart and handle 1 moves cutFirstEnd.
            for (int index = 0; index < cutControlsView.handles.size(); index++) {
                HandleSprite handle = (HandleSprite) cutControlsView.handles.get(index);
                handle.x = 0.0f * index;
                if (index == 0) {
                    handle.y = (float) (cutControlsView.viewWidth * 0.6d);
                } else if (index == 1) {
                    handle.y = (float) (cutControlsView.viewWidth * 0.4d);
                }
            }
            cutControlsView.markerPercent = 0.0f;
            cutControlsView.markerFromEnd = false;
            cutControlsView.invalidate();

            this.videoView.seekTo(1);
            updateDurationText();
            layoutTimeLabels();
        }
        int tab = this.selectedTab;
        if (tab == 0) {
            this.trimControls.setVisibility(View.VISIBLE);
            this.cutControls.setVisibility(View.GONE);
            this.trimControls.setMarker(0.0f);
            // A plain tab switch keeps the playback position; only a reset seeks.
            if (!onTabSwitch) {
                this.videoView.seekTo(this.trimStart);
            }
        } else if (tab == 1) {
            this.wasPlaying = false;
            this.trimControls.setVisibility(View.GONE);
            this.cutControls.setVisibility(View.VISIBLE);
            this.cutControls.setMarker(0.0f, false);
            if (!onTabSwitch) {
                this.videoView.seekTo(1);
            }
        }


        updateDurationText();
        layoutTimeLabels();
    }

    /**
     * Writes the kept length and the two bound times for the active tab. Any other tab value
     * leaves the labels unchanged.
     */
    public final void updateDurationText() {

        int i = this.selectedTab;
        if (i != 0) {
            if (i != 1) return;
            TextView durationText = this.selectedDurationText;
            Object[] durationArgs = new Object[1];
            // Cut length is the first part up to cutFirstEnd plus the part from cutSecondStart to
            // segmentEnd. With 4000, 6000 and 10000 that is 8000 ms, shown as " 0:08". The start
            // and end labels show the edges of the removed stretch.
            durationArgs[DEFAULT_INDEX] = formatTime((this.segmentEnd - this.cutSecondStart) + this.cutFirstEnd);
            durationText.setText(String.format("%s", durationArgs));
            TextView startText = this.startTimeText;
            Object[] startArgs = new Object[1];
            startArgs[DEFAULT_INDEX] = formatTime(this.cutFirstEnd);
            startText.setText(String.format("%s", startArgs));
            TextView endText = this.endTimeText;
            Object[] endArgs = new Object[1];
            endArgs[DEFAULT_INDEX] = formatTime(this.cutSecondStart);
            endText.setText(String.format("%s", endArgs));

        } else {

            TextView durationText = this.selectedDurationText;
            Object[] durationArgs = new Object[1];
            durationArgs[DEFAULT_INDEX] = formatTime(this.trimEnd - this.trimStart);
            durationText.setText(String.format("%s", durationArgs));
            TextView startText = this.startTimeText;
            Object[] startArgs = new Object[1];
            startArgs[DEFAULT_INDEX] = formatTime(this.trimStart);
            startText.setText(String.format("%s", startArgs));
            TextView endText = this.endTimeText;
            Object[] endArgs = new Object[1];
            endArgs[DEFAULT_INDEX] = formatTime(this.trimEnd);
            endText.setText(String.format("%s", endArgs));
        }

    }

    /**
     * Pauses playback, clears hasEdits and stores the active tab's bounds as millisecond pairs in
     * the LanraVo. onStop passes true to keep the activity open; with false it also finishes
     * through finishWithResult.
     */
    public final void saveSelectRanges(boolean onStop) {

        this.playIcon.setVisibility(View.VISIBLE);
        this.videoView.pause();

        this.hasEdits = false;

        int i = this.selectedTab;
        if (i == 0) {
            Pair range = new Pair((long) this.trimStart, (long) this.trimEnd);
            ArrayList<Pair<Long, Long>> ranges = new ArrayList<>();
            ranges.add(range);
            this.lanraVo.setSelectRanges(ranges);
        } else if (i == 1) {
            // The first cut pair starts at segmentStart and the second ends at segmentEnd. onStart
            // reads back only the first pair's end and the second pair's start.
            Pair firstRange = new Pair((long) this.segmentStart, (long) this.cutFirstEnd);
            Pair secondRange = new Pair((long) this.cutSecondStart, (long) this.segmentEnd);
            ArrayList<Pair<Long, Long>> cutRanges = new ArrayList<>();
            cutRanges.add(firstRange);
            cutRanges.add(secondRange);
            this.lanraVo.setSelectRanges(cutRanges);
        }

        if (!onStop) {
            finishWithResult();
        }
    }


    /**
     * The delayed run uses a Handler bound to the calling thread's Looper, so this must be called
     * from a thread that has one, such as the main thread.
     */
    public final void scheduleTrimUpdate() {

        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {

                int i = TrimCutActivity.this.selectedTab;
                if (i != 0) {
                    if (i == 1) {

                        TrimCutActivity.this.cutControls.setMarker(100.0f, true);
                    }
                } else {
                    TrimCutActivity.this.trimControls.setMarker(100.0f);
                }
            }
        }, 100);  // moves the marker of the active mode to the end

    }

    /**
     * Gives h:mm:ss from one hour up, otherwise a space-padded m:ss. 3725000 gives "1:02:05" and
     * 65000 gives " 1:05". Remainders are truncated, so 999 ms shows as " 0:00".
     */
    public static String formatTime(int milliseconds) {

        int seconds = (milliseconds / 1000) % 60;
        int minutes = (milliseconds / 60000) % 60;
        int hours   = milliseconds / 3600000;
        Formatter formatter = new Formatter();

        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%2d:%02d", minutes, seconds).toString();
        }
    }

}
