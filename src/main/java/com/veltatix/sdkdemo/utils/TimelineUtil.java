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
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData;
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo;

/**
 * Written from its callers (the template trim screen): the edit resolution of a clip, a new timeline at a
 * resolution, and the video track rebuilt from TimelineData's clips. Timelines need the SDK's streaming context;
 * without one (the SDK not authorised) none is built and null comes back.
 */
public class TimelineUtil {
    private static final int DEFAULT_WIDTH = 720;
    private static final int DEFAULT_HEIGHT = 1280;

    private TimelineUtil() {
    }

    /** The clip's video size (even numbers; 720x1280 when it can't be read), square pixels. */
    public static NvsVideoResolution getVideoEditResolutionByClip(String filePath) {
        NvsVideoResolution resolution = new NvsVideoResolution();
        resolution.imageWidth = DEFAULT_WIDTH;
        resolution.imageHeight = DEFAULT_HEIGHT;
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        NvsAVFileInfo info = context == null || TextUtils.isEmpty(filePath) ? null : context.getAVFileInfo(filePath);
        if (info != null) {
            NvsSize size = info.getVideoStreamDimension(0);
            if (size != null && size.width > 0 && size.height > 0) {
                resolution.imageWidth = size.width / 2 * 2;
                resolution.imageHeight = size.height / 2 * 2;
            }
        }
        resolution.imagePAR = new NvsRational(1, 1);
        return resolution;
    }

    /** A new timeline at the resolution, 25 fps, 44.1 kHz stereo; null without a streaming context. */
    public static NvsTimeline newTimeline(NvsVideoResolution resolution) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context == null || resolution == null) {
            return null;
        }
        NvsAudioResolution audio = new NvsAudioResolution();
        audio.sampleRate = 44100;
        audio.channelCount = 2;
        return context.createTimeline(resolution, new NvsRational(25, 1), audio);
    }

    /** Puts TimelineData's clips on the first video track (emptied first), cut at their trim points. */
    public static boolean reBuildVideoTrack(NvsTimeline timeline) {
        if (timeline == null) {
            return false;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track == null) {
            track = timeline.appendVideoTrack();
        }
        track.removeAllClips();
        for (ClipInfo clipInfo : TimelineData.instance().getClipInfoData()) {
            if (clipInfo == null || TextUtils.isEmpty(clipInfo.getFilePath())) {
                continue;
            }
            NvsVideoClip clip = clipInfo.getTrimOut() > 0
                    ? track.appendClip(clipInfo.getFilePath(), Math.max(0, clipInfo.getTrimIn()), clipInfo.getTrimOut())
                    : track.appendClip(clipInfo.getFilePath());
            if (clip != null && clipInfo.getStartSpeed() > 0 && clipInfo.getStartSpeed() != 1.0) {
                clip.changeSpeed(clipInfo.getStartSpeed());
            }
        }
        return true;
    }

    /**
     * A timeline of TimelineData's clips for the filter screen: at the saved edit resolution (else the first clip's),
     * its first video track holding the clips at their trim points. Null without clips or a streaming context.
     */
    public static NvsTimeline createFilterTimeline() {
        java.util.ArrayList<ClipInfo> clips = TimelineData.instance().getClipInfoData();
        if (clips == null || clips.isEmpty()) {
            return null;
        }
        NvsVideoResolution resolution = TimelineData.instance().getVideoResolution();
        if (resolution == null) {
            resolution = getVideoEditResolutionByClip(clips.get(0).getFilePath());
        }
        NvsTimeline timeline = newTimeline(resolution);
        if (timeline == null) {
            return null;
        }
        timeline.appendVideoTrack();
        reBuildVideoTrack(timeline);
        return timeline;
    }

    /** Puts the theme package on the timeline in place of its current theme; a null or empty id leaves none. */
    public static void applyTheme(NvsTimeline timeline, String themeId) {
        if (timeline == null) {
            return;
        }
        timeline.removeCurrentTheme();
        if (!TextUtils.isEmpty(themeId)) {
            timeline.applyTheme(themeId);
        }
    }

    /**
     * Gives each clip of the first video track the filter of the entry at its index (a clip past the list's end,
     * or with a null entry or no filter id, gets none): the clip's effects are replaced by the built-in or
     * package filter at the entry's intensity.
     */
    public static void buildTimelineFilter(NvsTimeline timeline, java.util.ArrayList<VideoClipFxInfo> clipInfoList) {
        applyClipFilters(timeline, i -> clipInfoList != null && i < clipInfoList.size() ? clipInfoList.get(i) : null);
    }

    /** Gives every clip of the (one-clip) timeline's first video track the entry's filter, as above. */
    public static void buildClipTimelineFilter(NvsTimeline timeline, VideoClipFxInfo clipFxInfo) {
        applyClipFilters(timeline, i -> clipFxInfo);
    }

    /** Each clip of the timeline's first video track gets the filter of the entry for its index. */
    private static void applyClipFilters(NvsTimeline timeline, java.util.function.IntFunction<VideoClipFxInfo> infoAt) {
        if (timeline == null) {
            return;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track == null) {
            return;
        }
        for (int i = 0; i < track.getClipCount(); i++) {
            applyClipFilter(track.getClipByIndex(i), infoAt.apply(i));
        }
    }

    private static void applyClipFilter(NvsVideoClip clip, VideoClipFxInfo info) {
        if (clip == null) {
            return;
        }
        clip.removeAllFx();
        if (info == null || TextUtils.isEmpty(info.getFxId())) {
            return;
        }
        com.meicam.sdk.NvsVideoFx fx = info.getFxMode() == VideoClipFxInfo.FXMODE_BUILTIN
                ? clip.appendBuiltinFx(info.getFxId()) : clip.appendPackagedFx(info.getFxId());
        if (fx != null) {
            fx.setFilterIntensity(info.getFxIntensity());
        }
    }

    /** A timeline of one clip, cut at its trim points and played at its speed (MinoTimelineUtil's). */
    public static NvsTimeline createSingleClipTimeline(ClipInfo clipInfo, boolean addTrack) {
        return MinoTimelineUtil.createSingleClipTimeline(clipInfo, addTrack);
    }

    /**
     * Puts the edits TimelineData keeps on the timeline, as far as this class builds them: the clips' filters and
     * the compound captions (the speed screen's clip preview; it takes the audio tracks off afterwards).
     */
    public static void setTimelineData(NvsTimeline timeline) {
        if (timeline == null) {
            return;
        }
        buildTimelineFilter(timeline, TimelineData.instance().getVideoClipFxInfos());
        setCompoundCaption(timeline, TimelineData.instance().getCompoundCaptionArray());
    }

    /** Takes the timeline off the streaming context (when there is one). */
    public static void removeTimeline(NvsTimeline timeline) {
        if (timeline == null) {
            return;
        }
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context != null) {
            context.removeTimeline(timeline);
        }
    }

    /**
     * Puts the timeline's compound captions back from the saved list: every compound caption is removed, then each
     * entry is added by its style package over its span, with its parts' texts and colours, its z value and its
     * placement.
     */
    public static void setCompoundCaption(NvsTimeline timeline,
            java.util.ArrayList<com.veltatix.sdkdemo.utils.dataInfo.CompoundCaptionInfo> captionList) {
        if (timeline == null) {
            return;
        }
        com.meicam.sdk.NvsTimelineCompoundCaption caption = timeline.getFirstCompoundCaption();
        while (caption != null) {
            caption = timeline.removeCompoundCaption(caption);
        }
        if (captionList == null) {
            return;
        }
        for (com.veltatix.sdkdemo.utils.dataInfo.CompoundCaptionInfo info : captionList) {
            com.meicam.sdk.NvsTimelineCompoundCaption added = timeline.addCompoundCaption(
                    info.getInPoint(), info.getOutPoint() - info.getInPoint(), info.getCaptionStyleUuid());
            if (added == null) {
                continue;
            }
            java.util.ArrayList<com.veltatix.sdkdemo.utils.dataInfo.CompoundCaptionInfo.CompoundCaptionAttr> attrs =
                    info.getCaptionAttributeList();
            for (int i = 0; attrs != null && i < attrs.size(); i++) {
                com.veltatix.sdkdemo.utils.dataInfo.CompoundCaptionInfo.CompoundCaptionAttr attr = attrs.get(i);
                if (attr.getCaptionText() != null) {
                    added.setText(i, attr.getCaptionText());
                }
                if (!TextUtils.isEmpty(attr.getCaptionColor())) {
                    added.setTextColor(i, ColorUtil.colorStringtoNvsColor(attr.getCaptionColor()));
                }
            }
            added.setZValue(info.getCaptionZVal());
            added.setScaleX(info.getScaleFactorX());
            added.setScaleY(info.getScaleFactorY());
            added.setRotationZ(info.getRotation());
            if (info.getAnchor() != null) {
                added.setAnchorPoint(info.getAnchor());
            }
            if (info.getTranslation() != null) {
                added.setCaptionTranslation(info.getTranslation());
            }
        }
    }

    /**
     * Puts a transition between clip index and the next one on the timeline's first video track: a built-in one
     * by its name, any other (bundled or package) by its package id. Without a track nothing changes.
     */
    public static void setTransition(NvsTimeline timeline, com.veltatix.sdkdemo.utils.dataInfo.TransitionInfo info, int index) {
        if (timeline == null || info == null) {
            return;
        }
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return;
        }
        if (info.transitionMode == com.veltatix.sdkdemo.edit.data.FilterItem.FILTERMODE_BUILTIN) {
            videoTrack.setBuiltinTransition(index, info.transitionId);
        } else {
            videoTrack.setPackagedTransition(index, info.transitionId);
        }
    }
}
