// Stand-in for com.daasuu.gpuv.egl.filter.GlFilter (GPUVideo-android, not served): the base of the GL video
// filters. The stand-in renders nothing; a plain GlFilter is the "no filter" choice.
package com.daasuu.gpuv.egl.filter;

public class GlFilter {
    public GlFilter() {
    }
}
