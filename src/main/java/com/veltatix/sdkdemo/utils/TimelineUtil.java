package com.veltatix.sdkdemo.utils;

import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

/**
 * Written from its callers (the PiP screen): an empty timeline of a resolution at 25 fps with 44.1 kHz stereo
 * audio; null while the SDK has no streaming context (not initialised or not authorised).
 */
public class TimelineUtil {
    public static NvsTimeline newTimeline(NvsVideoResolution videoResolution) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context == null || videoResolution == null) {
            return null;
        }
        NvsAudioResolution audio = new NvsAudioResolution();
        audio.sampleRate = 44100;
        audio.channelCount = 2;
        return context.createTimeline(videoResolution, new NvsRational(25, 1), audio);
    }
}
