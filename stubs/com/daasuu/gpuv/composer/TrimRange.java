// Stand-in for com.daasuu.gpuv.composer.TrimRange (GPUVideo-android, not served): one kept part of the source,
// from start to end (the app passes its selected ranges in milliseconds).
package com.daasuu.gpuv.composer;

public class TrimRange {
    public final long start;
    public final long end;

    public TrimRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
