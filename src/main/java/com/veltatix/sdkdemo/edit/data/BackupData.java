package com.veltatix.sdkdemo.edit.data;

import com.veltatix.sdkdemo.utils.dataInfo.CompoundCaptionInfo;

import java.util.ArrayList;

/**
 * Written from its callers (the compound-caption editor): what the editor keeps while the text editor is open,
 * the z value of the caption being edited, the working caption list and the playhead position.
 */
public class BackupData {
    private static BackupData instance;

    private int captionZVal;
    private ArrayList<CompoundCaptionInfo> compoundCaptionList;
    private long curSeekTimelinePos;
    /** The clip the speed screen starts on (0, the first clip: nothing in this version picks another). */
    private int clipIndex;

    public static synchronized BackupData instance() {
        if (instance == null) {
            instance = new BackupData();
        }
        return instance;
    }

    public int getCaptionZVal() { return captionZVal; }
    public void setCaptionZVal(int captionZVal) { this.captionZVal = captionZVal; }
    public ArrayList<CompoundCaptionInfo> getCompoundCaptionList() { return compoundCaptionList; }
    public void setCompoundCaptionList(ArrayList<CompoundCaptionInfo> list) { this.compoundCaptionList = list; }
    public long getCurSeekTimelinePos() { return curSeekTimelinePos; }
    public void setCurSeekTimelinePos(long pos) { this.curSeekTimelinePos = pos; }
    public int getClipIndex() { return clipIndex; }

    /** Forgets what was kept (the capture screen starts a new video). */
    public void clear() {
        captionZVal = 0;
        compoundCaptionList = null;
        curSeekTimelinePos = 0;
    }
}
