package com.veltatix.sdkdemo.mimo;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.sdkdemo.R;

/**
 * Written from its callers (the Mimo story and trim screens): the player of those screens. It shows its timeline in a
 * live window and plays a span of it through the SDK's streaming context; without a context (the SDK not authorised)
 * nothing plays.
 */
public class MimoVideoFragment extends Fragment {
    private static final String ARG_START_TIME = "start_time";

    private NvsLiveWindow mLiveWindow;
    private NvsTimeline mTimeline;
    private long mStartTime;
    private long mPlayDuration = -1;

    /** A player that starts at startTime (microseconds). */
    public static MimoVideoFragment newInstance(long startTime) {
        MimoVideoFragment fragment = new MimoVideoFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_START_TIME, startTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStartTime = getArguments().getLong(ARG_START_TIME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mimo_fragment_video, container, false);
        mLiveWindow = view.findViewById(R.id.liveWindow);
        initData();
        return view;
    }

    public NvsTimeline getTimeLine() {
        return mTimeline;
    }

    public void setTimeLine(NvsTimeline timeline) {
        mTimeline = timeline;
    }

    /** The span played from the start position (microseconds; -1: to the end of the timeline). */
    public void setPlayDuration(long duration) {
        mPlayDuration = duration;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    /** Shows the timeline in the live window at the start position. */
    public void initData() {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context == null || mTimeline == null || mLiveWindow == null) {
            return;
        }
        context.connectTimelineWithLiveWindow(mTimeline, mLiveWindow);
        context.seekTimeline(mTimeline, mStartTime, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0);
    }

    public void playVideoFromStartPosition() {
        playVideo(mStartTime, mPlayDuration < 0 ? -1 : mStartTime + mPlayDuration);
    }

    /** Plays startTime..endTime of the timeline (endTime -1: to its end). */
    public void playVideo(long startTime, long endTime) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context == null || mTimeline == null) {
            return;
        }
        context.playbackTimeline(mTimeline, startTime, endTime, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, true, 0);
    }

    public void stopEngine() {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context != null) {
            context.stop();
        }
    }
}
