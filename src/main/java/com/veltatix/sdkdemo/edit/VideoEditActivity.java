package com.veltatix.sdkdemo.edit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.base.BaseActivity;
import com.veltatix.sdkdemo.thumbnail.TimeLineHelper;
import com.veltatix.sdkdemo.utils.MinoTimelineUtil;
import com.veltatix.sdkdemo.utils.TimelineUtil;
import com.veltatix.sdkdemo.utils.TimeFormatUtil;
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo;
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData;
import com.veltatix.sdkdemo.utils.dataInfo.TransitionInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.lanravo.revamp.model.beans.LanraVo;

/**
 * Written from its callers (missing from the tree): the editor hub that the capture screen (after compiling its clips,
 * TimelineData filled), the PiP screen and the gallery's advanced vlog ("start_activity_from_capture" with the picked
 * "lanraVoList") open. It shows the clips of TimelineData as one timeline, opens the editing screens (caption,
 * compound caption, sticker, cut, filter, music, speed, transition; by class name, as the tree opens the module's
 * screens), rebuilds the timeline when one of them reports a change, and "next" hands the video on to publishing as
 * the template screen does: the timeline goes to TimeLineHelper (the publish screen's compile reads it) and a
 * "publish-intent" broadcast carries the compile path, the hashtag, the campaign extras and the clips' total duration
 * and file size. Without an authorised SDK no timeline is built; the clip list and totals still come from
 * TimelineData, and "next" stops there: there is no timeline to compile into the video it would publish.
 */
public class VideoEditActivity extends BaseActivity {
    static final String CAPTION = "com.veltatix.sdkdemo.edit.caption.SelravoCaptionActivity";
    static final String COMPOUND_CAPTION = "com.veltatix.sdkdemo.edit.compoundcaption.SelravoCompoundCaptionActivity";
    static final String STICKER = "com.veltatix.sdkdemo.edit.clipEdit.sticker.SelravoStickerActivity";
    static final String CUT = "com.veltatix.sdkdemo.edit.cut.SelravoCutActivity";
    static final String FILTER = "com.veltatix.sdkdemo.edit.filter.FilterActivity";
    static final String MUSIC = "com.veltatix.sdkdemo.edit.music.SelectMusicActivity";
    static final String SPEED = "com.veltatix.sdkdemo.edit.clipEdit.speed.SpeedActivity";
    static final String TRANSITION = "com.veltatix.sdkdemo.edit.transition.TransitionActivity";
    static final int REQUEST_EDIT = 101;

    private NvsLiveWindow mLiveWindow;
    private TextView mDurationText;
    private NvsTimeline mTimeline;

    @Override
    protected int initRootView() {
        return R.layout.activity_video_edit;
    }

    @Override
    protected void initViews() {
        mLiveWindow = findViewById(R.id.liveWindow);
        mDurationText = findViewById(R.id.tv_duration);
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("start_activity_from_capture", false)) {
            Serializable picked = intent.getSerializableExtra("lanraVoList");
            if (picked instanceof List) {
                ArrayList<ClipInfo> clips = new ArrayList<>();
                for (Object item : (List<?>) picked) {
                    LanraVo media = (LanraVo) item;
                    ClipInfo clip = new ClipInfo();
                    clip.setFilePath(media.file);
                    clip.changeTrimIn(0);
                    clip.changeTrimOut(parseMs(media.getVideoDuration()) * 1000);
                    clips.add(clip);
                }
                TimelineData.instance().setClipInfoData(clips);
            }
        }
        rebuild();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.add_caption_btn).setOnClickListener(this);
        findViewById(R.id.compound_caption_btn).setOnClickListener(this);
        findViewById(R.id.img_sticker).setOnClickListener(this);
        findViewById(R.id.cut_iv).setOnClickListener(this);
        findViewById(R.id.filter_img).setOnClickListener(this);
        findViewById(R.id.selectMusic).setOnClickListener(this);
        findViewById(R.id.speed_img).setOnClickListener(this);
        findViewById(R.id.transitionView).setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
    }

    private static long parseMs(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The clips' total length in microseconds (each trimmed span; an untrimmed clip counts its timeline length). */
    long clipsDuration() {
        long total = 0;
        NvsVideoTrack track = mTimeline == null ? null : mTimeline.getVideoTrackByIndex(0);
        List<ClipInfo> clips = TimelineData.instance().getClipInfoData();
        for (int i = 0; i < clips.size(); i++) {
            ClipInfo clip = clips.get(i);
            if (clip.getTrimOut() > 0) {
                total += clip.getTrimOut() - Math.max(0, clip.getTrimIn());
            } else if (track != null && i < track.getClipCount()) {
                NvsVideoClip videoClip = track.getClipByIndex(i);
                total += videoClip.getOutPoint() - videoClip.getInPoint();
            }
        }
        if (total == 0 && mTimeline != null) {
            total = mTimeline.getDuration();
        }
        return total;
    }

    private long clipsFileSize() {
        long total = 0;
        for (ClipInfo clip : TimelineData.instance().getClipInfoData()) {
            if (clip.getFilePath() != null) {
                total += new File(clip.getFilePath()).length();
            }
        }
        return total;
    }

    /** Builds the timeline of the clips again and shows it with the clips' count and length. */
    private void rebuild() {
        List<ClipInfo> clips = TimelineData.instance().getClipInfoData();
        if (mTimeline != null) {
            NvsStreamingContext.getInstance().removeTimeline(mTimeline);
        }
        mTimeline = clips.isEmpty() ? null : MinoTimelineUtil.createSingleClipTimeline(clips.get(0), true);
        if (mTimeline != null) {
            NvsVideoTrack track = mTimeline.getVideoTrackByIndex(0);
            for (int i = 1; i < clips.size(); i++) {
                ClipInfo clip = clips.get(i);
                if (clip.getTrimOut() > 0) {
                    track.appendClip(clip.getFilePath(), Math.max(0, clip.getTrimIn()), clip.getTrimOut());
                } else {
                    track.appendClip(clip.getFilePath());
                }
            }
            // The clips' filters (the filter screen's pick) go on the rebuilt timeline.
            TimelineUtil.buildTimelineFilter(mTimeline, TimelineData.instance().getVideoClipFxInfos());
            // So do the transitions between them (the transition screen's picks).
            List<TransitionInfo> transitions = TimelineData.instance().getTransitionInfoArray();
            for (int i = 0; transitions != null && i < transitions.size() && i < clips.size() - 1; i++) {
                TimelineUtil.setTransition(mTimeline, transitions.get(i), i);
            }
            NvsStreamingContext context = NvsStreamingContext.getInstance();
            context.connectTimelineWithLiveWindow(mTimeline, mLiveWindow);
            context.seekTimeline(mTimeline, 0, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0);
        }
        mDurationText.setText(String.format(Locale.US, "%d · %s", clips.size(),
                TimeFormatUtil.formatUsToString2(clipsDuration())));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_caption_btn) {
            openEditor(CAPTION);
        } else if (id == R.id.compound_caption_btn) {
            openEditor(COMPOUND_CAPTION);
        } else if (id == R.id.img_sticker) {
            openEditor(STICKER);
        } else if (id == R.id.cut_iv) {
            openEditor(CUT);
        } else if (id == R.id.filter_img) {
            openEditor(FILTER);
        } else if (id == R.id.selectMusic) {
            openEditor(MUSIC);
        } else if (id == R.id.speed_img) {
            openEditor(SPEED);
        } else if (id == R.id.transitionView) {
            openEditor(TRANSITION);
        } else if (id == R.id.next) {
            publish();
        } else if (id == R.id.back_btn) {
            finish();
        }
    }

    private void openEditor(String className) {
        // The editing screens work on the timeline of TimeLineHelper.
        if (mTimeline != null) {
            TimeLineHelper.INSTANCE.setNvsTimeline(mTimeline);
        }
        startActivityForResult(new Intent().setClassName(this, className), REQUEST_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            rebuild();
        }
    }

    private void publish() {
        if (mTimeline == null) {
            return;
        }
        File folder = new File(getFilesDir(), "compile");
        folder.mkdirs();
        String compilePath = new File(folder, "edit_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        TimeLineHelper.INSTANCE.setNvsTimeline(mTimeline);
        Intent message = new Intent("publish-intent");
        message.setPackage(getPackageName());
        message.putExtra("message", compilePath);
        Intent intent = getIntent();
        if (intent != null) {
            message.putExtra("cameraHashtagName", intent.getStringExtra("hashtagName"));
            if (intent.hasExtra("CAMPAIGN_ID")) {
                message.putExtra("IS_CAMPAIGN", intent.getBooleanExtra("IS_CAMPAIGN", false));
                message.putExtra("CAMPAIGN_ID", intent.getStringExtra("CAMPAIGN_ID"));
                message.putExtra("HASHTAG_LIST", intent.getStringArrayListExtra("HASHTAG_LIST"));
            }
        }
        message.putExtra("TOTAL_CLIP_DURATION", clipsDuration());
        message.putExtra("TOTAL_CLIP_FILESIZE", clipsFileSize());
        LocalBroadcastManager.getInstance(this).sendBroadcast(message);
        setResult(RESULT_OK);
        finish();
    }
}
