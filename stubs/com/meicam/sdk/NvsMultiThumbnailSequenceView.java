// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

/** The strip of thumbnails under an editor; it holds its sequence descriptions and draws no frames here. */
public class NvsMultiThumbnailSequenceView extends HorizontalScrollView {
    public static class ThumbnailSequenceDesc {
        public String mediaFilePath;
        public long inPoint;
        public long outPoint;
        public long trimIn;
        public long trimOut;
        public boolean stillImageHint;
        public boolean onlyDecodeKeyFrame;
        public float thumbnailAspectRatioOverride;
    }

    private ArrayList<ThumbnailSequenceDesc> descArray = new ArrayList<>();
    private double pixelPerMicrosecond = 1.0 / 1000;
    private int startPadding, endPadding;
    private float thumbnailAspectRatio = 1f;
    private int thumbnailImageFillMode;

    public NvsMultiThumbnailSequenceView(Context context) { super(context); }
    public NvsMultiThumbnailSequenceView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * A null array is replaced by an empty list, so the getter never returns null here.
     */
    public void setThumbnailSequenceDescArray(ArrayList<ThumbnailSequenceDesc> array) { descArray = array == null ? new ArrayList<>() : array; }
    public ArrayList<ThumbnailSequenceDesc> getThumbnailSequenceDescArray() { return descArray; }
    public void setPixelPerMicrosecond(double v) { pixelPerMicrosecond = v; }
    public double getPixelPerMicrosecond() { return pixelPerMicrosecond; }
    public void setStartPadding(int p) { startPadding = p; }
    public int getStartPadding() { return startPadding; }
    public void setEndPadding(int p) { endPadding = p; }
    public int getEndPadding() { return endPadding; }
    public void setThumbnailAspectRatio(float r) { thumbnailAspectRatio = r; }
    public float getThumbnailAspectRatio() { return thumbnailAspectRatio; }
    /**
     * The fill mode is stored but nothing reads it, because this stub draws no thumbnails.
     */
    public void setThumbnailImageFillMode(int m) { thumbnailImageFillMode = m; }
    public long mapTimelinePosFromX(int x) { return (long) ((x + getScrollX() - startPadding) / pixelPerMicrosecond); }
    public int mapXFromTimelinePos(long pos) { return (int) (pos * pixelPerMicrosecond) + startPadding - getScrollX(); }
}
