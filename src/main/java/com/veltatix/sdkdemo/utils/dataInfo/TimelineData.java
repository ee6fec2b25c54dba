package com.veltatix.sdkdemo.utils.dataInfo;

import com.veltatix.sdkdemo.edit.music.MusicInfo;
import com.veltatix.sdkdemo.mimo.model.BackgroundVideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers: the one shared description of the timeline being edited, which the editor screens hand
 * to each other (the Mimo story screen fills the template's compound captions, music, ending sticker and background
 * video). Members the callers in the build use only.
 */
public class TimelineData {
    private static TimelineData sInstance;

    private ArrayList<CompoundCaptionInfo> mCompoundCaptionArray = new ArrayList<>();
    private ArrayList<MusicInfo> mMusicList = new ArrayList<>();
    private ArrayList<StickerInfo> mStickerData = new ArrayList<>();
    private BackgroundVideoInfo mBackgroundVideoInfo;
    private ArrayList<ClipInfo> mClipInfoData = new ArrayList<>();
    private int mMakeRatio;
    private ArrayList<CaptionInfo> mCaptionDataList = new ArrayList<>();
    private com.meicam.sdk.NvsVideoResolution mVideoResolution;
    private ArrayList<TransitionInfo> mTransitionInfoArray = new ArrayList<>();
    private List<RecordAudioInfo> mRecordAudioData = new ArrayList<>();
    private ArrayList<VideoClipFxInfo> mVideoClipFxInfos = new ArrayList<>();
    private ArrayList<Float> mVideoClipFxInfoIntensity = new ArrayList<>();
    private ArrayList<com.veltatix.sdkdemo.douvideo.bean.RecordClip> mRecordClipArrayList;
    private ArrayList<MusicInfo> mUpdatedMusicInfoList;

    private TimelineData() {
    }

    public static synchronized TimelineData instance() {
        if (sInstance == null) {
            sInstance = new TimelineData();
        }
        return sInstance;
    }

    public ArrayList<CompoundCaptionInfo> getCompoundCaptionArray() {
        return mCompoundCaptionArray;
    }

    public void setCompoundCaptionArray(ArrayList<CompoundCaptionInfo> compoundCaptionArray) {
        mCompoundCaptionArray = compoundCaptionArray;
    }

    /** A deep copy of the compound captions, the editors' working list. */
    public ArrayList<CompoundCaptionInfo> cloneCompoundCaptionData() {
        ArrayList<CompoundCaptionInfo> copy = new ArrayList<>();
        for (CompoundCaptionInfo info : mCompoundCaptionArray) {
            copy.add(info.copy());
        }
        return copy;
    }

    public ArrayList<MusicInfo> getMusicList() {
        return mMusicList;
    }

    public void setMusicList(ArrayList<MusicInfo> musicList) {
        mMusicList = musicList;
    }

    public ArrayList<StickerInfo> getStickerData() {
        return mStickerData;
    }

    public void setStickerData(ArrayList<StickerInfo> stickerData) {
        mStickerData = stickerData;
    }

    public BackgroundVideoInfo getBackgroundVideoInfo() {
        return mBackgroundVideoInfo;
    }

    public void setBackgroundVideoInfo(BackgroundVideoInfo backgroundVideoInfo) {
        mBackgroundVideoInfo = backgroundVideoInfo;
    }

    /** The clips of the edited video, in order. */
    public ArrayList<ClipInfo> getClipInfoData() {
        return mClipInfoData;
    }

    public void setClipInfoData(ArrayList<ClipInfo> clipInfoData) {
        mClipInfoData = clipInfoData;
    }

    /** A copy of the clips, each one copied, for an editor to change without touching the saved ones. */
    public ArrayList<ClipInfo> cloneClipInfoData() {
        ArrayList<ClipInfo> copy = new ArrayList<>();
        for (ClipInfo info : mClipInfoData) {
            copy.add(info == null ? null : info.copy());
        }
        return copy;
    }

    /** The audio recorded with the captured clips, one entry a clip (null where a clip has none). */
    public List<RecordAudioInfo> getRecordAudioData() {
        return mRecordAudioData;
    }

    public void setRecordAudioData(List<RecordAudioInfo> recordAudioData) {
        mRecordAudioData = recordAudioData;
    }

    /** The capture screen's clips laid end to end (each starting where the one before ends); null before any. */
    public ArrayList<com.veltatix.sdkdemo.douvideo.bean.RecordClip> getRecordClipArrayList() {
        return mRecordClipArrayList;
    }

    public void setRecordClipArrayList(ArrayList<com.veltatix.sdkdemo.douvideo.bean.RecordClip> recordClipArrayList) {
        mRecordClipArrayList = recordClipArrayList;
    }

    /** The capture screen's music of each clip, placed on those clips (null where a clip had none). */
    public ArrayList<MusicInfo> getUpdatedMusicInfoList() {
        return mUpdatedMusicInfoList;
    }

    public void setUpdatedMusicInfoList(ArrayList<MusicInfo> updatedMusicInfoList) {
        mUpdatedMusicInfoList = updatedMusicInfoList;
    }

    /** The filter of each clip, in clip order. */
    public ArrayList<VideoClipFxInfo> getVideoClipFxInfos() {
        return mVideoClipFxInfos;
    }

    public void setVideoClipFxInfos(ArrayList<VideoClipFxInfo> videoClipFxInfos) {
        mVideoClipFxInfos = videoClipFxInfos;
    }

    /** The video's filter as the filter screen shows it: the first clip's entry (null before any is saved). */
    public VideoClipFxInfo getVideoClipFxData() {
        return mVideoClipFxInfos == null || mVideoClipFxInfos.isEmpty() ? null : mVideoClipFxInfos.get(0);
    }

    /** The filter intensity of each clip, in clip order. */
    public ArrayList<Float> getVideoClipFxInfoIntensity() {
        return mVideoClipFxInfoIntensity;
    }

    public void setVideoClipFxInfoIntensity(ArrayList<Float> videoClipFxInfoIntensity) {
        mVideoClipFxInfoIntensity = videoClipFxInfoIntensity;
    }

    /** The aspect ratio the video is made in (the SDK's aspect ratio flags: 1 16:9, 2 1:1, 4 9:16, ...). */
    public int getMakeRatio() {
        return mMakeRatio;
    }

    public void setMakeRatio(int makeRatio) {
        mMakeRatio = makeRatio;
    }

    /** The captions the caption editor saved last. */
    public ArrayList<CaptionInfo> getCaptionData() {
        return mCaptionDataList;
    }

    public void setCaptionData(ArrayList<CaptionInfo> captionData) {
        mCaptionDataList = captionData;
    }

    /** A copy of the saved captions, each one copied, for an editor to change without touching the saved ones. */
    public ArrayList<CaptionInfo> cloneCaptionData() {
        ArrayList<CaptionInfo> copy = new ArrayList<>();
        for (CaptionInfo info : mCaptionDataList) {
            copy.add(info.clone());
        }
        return copy;
    }

    /** The edit resolution of the clips' timeline. */
    public com.meicam.sdk.NvsVideoResolution getVideoResolution() {
        return mVideoResolution;
    }

    public void setVideoResolution(com.meicam.sdk.NvsVideoResolution videoResolution) {
        mVideoResolution = videoResolution;
    }

    /** The transition after each clip, in clip order. */
    public ArrayList<TransitionInfo> getTransitionInfoArray() {
        return mTransitionInfoArray;
    }

    public void setTransitionInfoArray(ArrayList<TransitionInfo> transitionInfoArray) {
        mTransitionInfoArray = transitionInfoArray;
    }

    /** Empties the timeline's data: clips, transitions, captions, compound captions, stickers, music, the
     *  background video, the resolution and the make ratio. */
    public void clear() {
        mClipInfoData.clear();
        mTransitionInfoArray.clear();
        mCaptionDataList.clear();
        mCompoundCaptionArray.clear();
        mStickerData.clear();
        mMusicList.clear();
        mBackgroundVideoInfo = null;
        mVideoResolution = null;
        mMakeRatio = 0;
        mRecordAudioData = new ArrayList<>();
        mVideoClipFxInfos = new ArrayList<>();
        mVideoClipFxInfoIntensity = new ArrayList<>();
        mRecordClipArrayList = null;
        mUpdatedMusicInfoList = null;
    }

    /** A copy of the stickers, each one copied, for the sticker editor to change without touching the saved ones. */
    public ArrayList<StickerInfo> cloneStickerData() {
        ArrayList<StickerInfo> copy = new ArrayList<>();
        for (StickerInfo info : mStickerData) {
            copy.add(info.clone());
        }
        return copy;
    }
}
