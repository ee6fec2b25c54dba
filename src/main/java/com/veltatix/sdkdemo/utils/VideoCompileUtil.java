package com.veltatix.sdkdemo.utils;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

/**
 * Compiles (renders) a timeline section to a video file through the SDK context. The result is reported to the
 * context's compile callback.
 */
public class VideoCompileUtil {
    /**
     * The aspect ratio (NvAsset's flags: 1 16:9, 2 1:1, 4 9:16, 8 3:4, 16 4:3) nearest the video's picture
     * (rotation taken into account); 9:16 when the file's size can't be read.
     */
    public static int getNearestAspectRatio(String filePath) {
        int width = 0, height = 0, rotation = 0;
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String w = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String r = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            width = w == null ? 0 : Integer.parseInt(w);
            height = h == null ? 0 : Integer.parseInt(h);
            rotation = r == null ? 0 : Integer.parseInt(r);
        } catch (RuntimeException e) {
            // unreadable file: the default below
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
        if (rotation == 90 || rotation == 270) {
            int t = width;
            width = height;
            height = t;
        }
        if (width <= 0 || height <= 0) {
            return 4;
        }
        float ratio = width / (float) height;
        int[] flags = {1, 2, 4, 8, 16};
        float[] ratios = {16f / 9, 1f, 9f / 16, 3f / 4, 4f / 3};
        int best = 0;
        for (int i = 1; i < ratios.length; i++) {
            if (Math.abs(ratios[i] - ratio) < Math.abs(ratios[best] - ratio)) {
                best = i;
            }
        }
        return flags[best];
    }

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
