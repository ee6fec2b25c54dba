// Stand-in for com.daasuu.gpuv.Size (GPUVideo-android, JitPack only, not served): a width (a) and height (b)
// in pixels, under the field names the app's video code reads.
package com.daasuu.gpuv;

public class Size {
    public final int a;
    public final int b;

    public Size(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public String toString() {
        return a + "x" + b;
    }
}
