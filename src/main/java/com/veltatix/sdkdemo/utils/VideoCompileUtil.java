package com.veltatix.sdkdemo.utils;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

/**
 * Compiles (renders) a timeline section to a video file through the SDK context. The result is reported to the
 * context's compile callback.
 */
public class VideoCompileUtil {
    /**
     * Compiles startTime..endTime of the timeline to compilePath, at 1080p when isHD, else at 720p.
     * Returns false when nothing could be started.
     */
    public static boolean compileVideo(NvsStreamingContext streamingContext, NvsTimeline timeline, String compilePath,
                                       long startTime, long endTime, boolean isHD) {
        if (streamingContext == null || timeline == null || compilePath == null) {
            return false;
        }
        int resolutionGrade = isHD ? NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_1080
                : NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_720;
        return streamingContext.compileTimeline(timeline, startTime, endTime, compilePath, resolutionGrade,
                NvsStreamingContext.COMPILE_BITRATE_GRADE_HIGH, 0);
    }
}
