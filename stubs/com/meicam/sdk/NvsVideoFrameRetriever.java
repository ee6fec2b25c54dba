// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import android.graphics.Bitmap;

/** Decodes no frames here. */
public class NvsVideoFrameRetriever {
    private final String filePath;

    NvsVideoFrameRetriever(String filePath) { this.filePath = filePath; }

    public Bitmap getFrameAtTimeWithCustomVideoFrameHeight(long time, int height) { return null; }
    public void release() { }
}
