package com.veltatix.sdkdemo.utils;

import android.text.TextUtils;

import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsSize;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo;

/**
 * Written from its callers (the Mimo story and trim screens): builds the timelines those screens play. Each needs the
 * SDK's streaming context; without one (the SDK not authorised) no timeline is built and null comes back.
 */
public class MinoTimelineUtil {
    private static final int DEFAULT_WIDTH = 720;
    private static final int DEFAULT_HEIGHT = 1280;

    private MinoTimelineUtil() {
    }

    /** A timeline at the size of the video file (720x1280 when unknown) holding that one file. */
    public static NvsTimeline createTimeline(String filePath) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context == null || TextUtils.isEmpty(filePath)) {
            return null;
        }
        NvsTimeline timeline = newTimeline(context, filePath);
        if (timeline == null) {
            return null;
        }
        return reBuildSingleVideoTrack(timeline, filePath);
    }

    /** Empties the first video track of the timeline and puts the file in it. */
    public static NvsTimeline reBuildSingleVideoTrack(NvsTimeline timeline, String filePath) {
        if (timeline == null) {
            return null;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track == null) {
            track = timeline.appendVideoTrack();
        }
        track.removeAllClips();
        if (!TextUtils.isEmpty(filePath)) {
            track.appendClip(filePath);
        }
        return timeline;
    }

    /** A timeline of one clip, cut at the clip's trim points and played at its speed. */
    public static NvsTimeline createSingleClipTimeline(ClipInfo clipInfo, boolean addTrack) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context == null || clipInfo == null || TextUtils.isEmpty(clipInfo.getFilePath())) {
            return null;
        }
        NvsTimeline timeline = newTimeline(context, clipInfo.getFilePath());
        if (timeline == null) {
            return null;
        }
        NvsVideoTrack track = addTrack || timeline.getVideoTrackByIndex(0) == null
                ? timeline.appendVideoTrack() : timeline.getVideoTrackByIndex(0);
        NvsVideoClip clip = clipInfo.getTrimOut() > 0
                ? track.appendClip(clipInfo.getFilePath(), Math.max(0, clipInfo.getTrimIn()), clipInfo.getTrimOut())
                : track.appendClip(clipInfo.getFilePath());
        if (clip != null && clipInfo.getStartSpeed() > 0 && clipInfo.getStartSpeed() != 1.0) {
            clip.changeSpeed(clipInfo.getStartSpeed());
        }
        return timeline;
    }

    private static NvsTimeline newTimeline(NvsStreamingContext context, String filePath) {
        NvsVideoResolution resolution = new NvsVideoResolution();
        resolution.imageWidth = DEFAULT_WIDTH;
        resolution.imageHeight = DEFAULT_HEIGHT;
        NvsAVFileInfo info = context.getAVFileInfo(filePath);
        if (info != null) {
            NvsSize size = info.getVideoStreamDimension(0);
            if (size != null && size.width > 0 && size.height > 0) {
                // the SDK wants even sizes
                resolution.imageWidth = size.width / 2 * 2;
                resolution.imageHeight = size.height / 2 * 2;
            }
        }
        resolution.imagePAR = new NvsRational(1, 1);
        NvsAudioResolution audio = new NvsAudioResolution();
        audio.sampleRate = 44100;
        audio.channelCount = 2;
        return context.createTimeline(resolution, new NvsRational(25, 1), audio);
    }
}
