// Stand-in for com.daasuu.gpuv.player.GPUPlayerView (GPUVideo-android, not served): the GL view that shows an
// ExoPlayer video through a GlFilter. The stand-in is a plain FrameLayout that keeps the chosen filter and draws
// no video.
package com.daasuu.gpuv.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.daasuu.gpuv.egl.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class GPUPlayerView extends FrameLayout {
    private GlFilter glFilter;
    private SimpleExoPlayer player;

    public GPUPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GPUPlayerView setGlFilter(GlFilter glFilter) {
        this.glFilter = glFilter;
        return this;
    }

    public GPUPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        this.player = player;
        return this;
    }

    public GlFilter getGlFilter() {
        return glFilter;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
