/*
 * Lets the user choose which stretch of the media picked for one template shot fills that shot.
 * initViews maps the shot_id extra to the shot's list position. initTimeLine builds a one-clip
 * timeline from the shot's source, slowed down when the file is shorter than the shot needs.
 * initMultiSequence then sizes the thumbnail strip so that the centred mask covers exactly the
 * shot's duration. Scrolling the strip moves the shot's trim-in and stops playback, and a 20 ms
 * poll replays the selected stretch once scrolling settles. The three buttons return operate codes
 * to the caller and finish.
 */
package com.veltatix.sdkdemo.mimo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsMultiThumbnailSequenceView;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoTrack;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.timelineEditor.NvsTimelineEditor;
import com.veltatix.sdkdemo.edit.view.CustomTitleBar;
import com.veltatix.sdkdemo.mimo.model.TemplateInfo;
import com.veltatix.sdkdemo.mimo.utils.NvTemplateContext;
import com.veltatix.sdkdemo.selectmedia.SelectMediaActivity;
import com.veltatix.sdkdemo.utils.AppManager;
import com.veltatix.sdkdemo.utils.Logger;
import com.veltatix.sdkdemo.utils.MinoTimelineUtil;
import com.veltatix.sdkdemo.utils.ScreenUtils;
import com.veltatix.sdkdemo.utils.TimeFormatUtil;
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Mimo片段裁剪界面
 */
public class TrimEditActivity extends BaseEditActivity {
    private static final String TAG = "TrimEditActivity";
    private NvsTimelineEditor mTimelineEditor;
    private View mTimeLineMask;
    private TextView mTrimInText;
    private TextView mTrimOutText;
    private CustomTitleBar mTitle;
    /**
     * Index into the selected template's shot list. It is 0 when the intent has no extras or when
     * no shot matches.
     */
    private int mPositionInArray;
    //记录当前裁剪坐标轴原点
    private long mCurrentTimeStamp;
    public static final int MESSAGE_DELAY = 20;
    public static final int MESSAGE_SCROLLING_FINISH = 100;
    /**
     * Scroll offset seen at the previous poll, or -1 before the first touch release.
     */
    private float mLastX = -1;
    private TemplateInfo.ShotInfo mShotInfo;
    //播放时 一次性使用的视频时长
    private long mMaskVideoDuration;
    /**
     * Polls the strip's scroll offset every MESSAGE_DELAY ms after a touch release. If the reading
     * equals the last one, scrolling has stopped and the shot's needDuration is played from
     * mCurrentTimeStamp. Any change is recorded and polled again. For example, a release at 300
     * followed by readings of 340 and then 340 starts playback on the second poll.
     */
    private Handler mScrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SCROLLING_FINISH:
                    float currentX = mTimelineEditor.getMultiThumbnailSequenceView().getScrollX();
                    if (mLastX == currentX) {
                        // End of the playback window: a start of 2,500,000 with needDuration 3000
                        // gives 5,500,000.
                        long endTime = mCurrentTimeStamp + mShotInfo.getNeedDuration() * 1000;
                        mVideoFragment.playVideo(mCurrentTimeStamp, endTime);
                    } else {
                        mLastX = currentX;
                        mScrollHandler.sendEmptyMessageDelayed(MESSAGE_SCROLLING_FINISH, MESSAGE_DELAY);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private boolean mIsFromResult;
    private int mShotId;
    public static final String INTENT_KEY_FROM_WHAT = "from_result";

    /**
     * Empties the current shot's source and trim-in before the shot is handed back to media
     * selection.
     */
    private void clearOldSelectData() {
        List<TemplateInfo.ShotInfo> shotInfos = NvTemplateContext.getInstance().getSelectTemplate().getShotInfos();
        shotInfos.get(mPositionInArray).setSource(null);
        shotInfos.get(mPositionInArray).setTrimIn(0);
    }

    /**
     * Returns the list position of the first shot whose numeric shot string equals index, or 0
     * when none matches. A non-numeric shot string throws NumberFormatException.
     */
    private int findPositionByIndex(int index) {
        TemplateInfo templateInfo = NvTemplateContext.getInstance().getSelectTemplate();
        List<TemplateInfo.ShotInfo> shotInfos = templateInfo.getShotInfos();
        for (int i = 0; i < shotInfos.size(); i++) {
            int shot = Integer.parseInt(shotInfos.get(i).getShot());
            if (shot == index) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds thumbnail descriptors for every non-null clip of track 0, decoding only key frames,
     * and then lays the strip out around the mask. Returns early when there is no timeline or no
     * video track.
     */
    private void initMultiSequence() {
        if (mTimeline == null) {
            return;
        }
        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return;
        }
        int clipCount = videoTrack.getClipCount();
        ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> list = new ArrayList<>();
        for (int i = 0; i < clipCount; ++i) {
            NvsClip clip = videoTrack.getClipByIndex(i);
            if (clip == null) {
                continue;
            }
            NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc desc = new NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc();
            desc.mediaFilePath = clip.getFilePath();
            desc.trimIn = clip.getTrimIn();
            desc.trimOut = clip.getTrimOut();
            desc.inPoint = clip.getInPoint();
            desc.outPoint = clip.getOutPoint();
            desc.stillImageHint = false;
            desc.onlyDecodeKeyFrame = true;
            list.add(desc);
        }
        // The mask is centred at half the screen width, so left is the mask's left edge. The same
        // distance is used as padding on both sides, measured from the editor's own margins: a
        // 1080 px screen and a 300 px mask give left 390, and a 20 px left margin then gives
        // leftPadding 370. This needs the mask's layout width to be a fixed pixel size.
        int i = ScreenUtils.getScreenWidth(this) / 2;
        ViewGroup.LayoutParams layoutParams = mTimeLineMask.getLayoutParams();
        RelativeLayout.LayoutParams parent = (RelativeLayout.LayoutParams) mTimelineEditor.getLayoutParams();

        int width = layoutParams.width;
        int left = i - width / 2;
        int leftPadding = left - parent.leftMargin;
        int rightPadding = left - parent.rightMargin;
        mTimelineEditor.setSequencLeftPadding(leftPadding);
        mTimelineEditor.setSequencRightPadding(rightPadding);
        mTimelineEditor.getMultiThumbnailSequenceView().setThumbnailImageFillMode(1);
        // With 2 dp taken off the mask width, the scale maps the shot's duration onto the mask:
        // 296 px over 5,000,000 gives 0.0000592 pixels per unit.
        width = width - ScreenUtils.dip2px(this, 2.0F);
        Logger.e(TAG, "initMultiSequence shotInfo duration = " + mShotInfo.getFileDuration());
        mTimelineEditor.setPixelPerMicrosecond((double) width / getVideoDuration());
        long duration = mTimeline.getDuration();
        mTimelineEditor.initTimelineEditor(list, duration);
        int sequenceWidth = mTimelineEditor.getSequenceWidth();
        // A strip narrower than the mask is zoomed by the width ratio so that it at least fills
        // the mask.
        if (sequenceWidth < width) {
            mTimelineEditor.ZoomInSequence(width / (double) sequenceWidth);
        }
    }

    @Override
    public long getVideoDuration() {
        long fileDuration = mShotInfo.getFileDuration();
        long duration;
        if (fileDuration < 0) {
            duration = Long.parseLong(mShotInfo.getDuration());
        } else {
            duration = mShotInfo.getNeedDuration();
        }
        return duration * 1000;
    }

    @Override
    public void initEditData() {
        initMultiSequence();
        // The trim-out label starts at the mask duration divided by 1000.
        mTrimOutText.setText(TimeFormatUtil.formatMsToString(mMaskVideoDuration / 1000));
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_replace).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.iv_confirm).setOnClickListener(this);
        // Returning false leaves the strip's own scroll handling intact, and a release only starts
        // the settle poll.
        mTimelineEditor.getMultiThumbnailSequenceView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mLastX = mTimelineEditor.getMultiThumbnailSequenceView().getScrollX();
                    mScrollHandler.sendEmptyMessageDelayed(MESSAGE_SCROLLING_FINISH, MESSAGE_DELAY);
                }
                return false;
            }
        });
        mTimelineEditor.setOnScrollListener(new NvsTimelineEditor.OnScrollChangeListener() {
            @Override
            public void onScrollX(long newScrollX) {
                // The fragment receives the start time of this scroll event.
                mCurrentTimeStamp = newScrollX;
                mVideoFragment.setStartTime(mCurrentTimeStamp);
                // The labels and the shot's trim-in use the offset divided by 1000: an offset of
                // 2,500,000 with needDuration 3000 sets trim-in 2500 and shows 2500 to 5500.
                newScrollX = newScrollX / 1000;
                long trimOut = newScrollX + mShotInfo.getNeedDuration();
                mTrimOutText.setText(TimeFormatUtil.formatMsToString(trimOut));
                mShotInfo.setTrimIn(newScrollX);
                mTrimInText.setText(TimeFormatUtil.formatMsToString(newScrollX));
                // Playback stays stopped while scrolling, and the settle poll restarts it over the
                // new window.
                mVideoFragment.stopEngine();
            }
        });
    }

    @Override
    public NvsTimeline initTimeLine() {
        TemplateInfo templateInfo = NvTemplateContext.getInstance().getSelectTemplate();
        List<TemplateInfo.ShotInfo> shotInfos = templateInfo.getShotInfos();
        mShotInfo = shotInfos.get(mPositionInArray);
        long fileDuration = mShotInfo.getFileDuration();
        long shotDuration = Long.parseLong(mShotInfo.getDuration());
        double duration = 0;
        long needDuration;
        if (fileDuration < 0) {
            needDuration = shotDuration;
            mMaskVideoDuration = needDuration * 1000;
            duration = 1.0;
        } else {
            needDuration = shotInfos.get(mPositionInArray).getNeedDuration();
            duration = fileDuration / (double) needDuration;
            if (duration > 1.0) {
                duration = 1.0;
            }
            if (duration < 1.0) {
                mMaskVideoDuration = mShotInfo.getFileDuration() * 1000;
            } else {
                mMaskVideoDuration = mShotInfo.getNeedDuration() * 1000;
            }

        }
        ClipInfo clip = new ClipInfo();
        clip.setFilePath(mShotInfo.getSource());
        clip.changeTrimIn(0);
        clip.setStartSpeed(duration);
        clip.setEndSpeed(duration);
        long trimOut = needDuration * 1000;
        if (fileDuration < 0) {
            needDuration = shotDuration;
            trimOut = needDuration * 1000;
        } else {
            // Trim-out becomes the larger of needDuration ×1000 and the file's reported duration.
            // Without file info no timeline is built and null is returned.
            NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
            NvsAVFileInfo fileInfo = streamingContext.getAVFileInfo(mShotInfo.getSource());    //获取素材文件信息
            if (fileInfo != null) {
                long microDuration = fileInfo.getDuration();
                if (microDuration > trimOut) {
                    trimOut = microDuration;
                }
            } else {
                return null;
            }
        }
        // The compound assignment truncates the product back to long: 4,000,000 × 0.5 gives
        // 2,000,000, and at speed 1 the trim-out is unchanged.
        trimOut *= duration;
        clip.changeTrimOut(trimOut);
        return MinoTimelineUtil.createSingleClipTimeline(clip, true);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent!=null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mShotId = bundle.getInt("shot_id");
                // A missing key defaults to true, which makes the replace button only return to
                // the caller.
                mIsFromResult = bundle.getBoolean(INTENT_KEY_FROM_WHAT, true);
                mPositionInArray = findPositionByIndex(mShotId);
            }
        }
        mTimelineEditor = (NvsTimelineEditor) findViewById(R.id.timeline_editor);
        mTrimInText = (TextView) findViewById(R.id.tv_trim_in);
        mTimeLineMask = findViewById(R.id.timeLine_mask);
        mTrimOutText = (TextView) findViewById(R.id.tv_trim_out);
        mTitle = (CustomTitleBar) findViewById(R.id.title);
    }

    @Override
    public void onClick(View v) {
        // Every button reuses this one intent as the activity result and finishes through
        // AppManager.
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.tv_replace) {
            if (mIsFromResult) {
                //从编辑界面跳转过来时，替换功能变为返回上一层
                intent.putExtra("operate_code", 100);
                TrimEditActivity.this.setResult(Activity.RESULT_OK, intent);
            } else {
                // Otherwise the shot is emptied and media selection is started for the same
                // shot_id, using the same intent that is also set as the result.
                clearOldSelectData();
                intent.setClass(this, SelectMediaActivity.class);
                intent.putExtra("shot_id", mShotId);
                intent.putExtra("jump_path", "mimo");
                intent.putExtra("operate_code", 100);
                TrimEditActivity.this.setResult(Activity.RESULT_OK, intent);
                startActivity(intent);
            }
            AppManager.getInstance().finishActivity();
        } else if (id == R.id.iv_close) {
            intent.putExtra("operate_code", 101);
            TrimEditActivity.this.setResult(Activity.RESULT_OK, intent);
            AppManager.getInstance().finishActivity();
        } else if (id == R.id.iv_confirm) {
            intent.putExtra("operate_code", 102);
            TrimEditActivity.this.setResult(Activity.RESULT_OK, intent);
            AppManager.getInstance().finishActivity();
        }
    }

    @Override
    public int initRootView() {
        return R.layout.activity_trim_edit;
    }

    @Override
    public void initTitle() {
        mTitle.setTextCenter(getResources().getString(R.string.title_text_trim));
    }

    @Override
    public void onDestroy() {
        // Pending scroll polls are dropped before teardown so that none runs against the destroyed
        // editor.
        mScrollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the preview from the start position.
        mVideoFragment.playVideoFromStartPosition();
    }
}
