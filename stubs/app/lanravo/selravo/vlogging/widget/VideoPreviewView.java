package app.lanravo.selravo.vlogging.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.List;

import app.lanravo.selravo.vlogging.gpufilter.SlideGpuFilterGroup;
import app.lanravo.selravo.vlogging.media.MediaPlayerWrapper;

/**
 * Stand-in for the vlog preview's GL video view (a GLSurfaceView drawing the clips through the slide filter
 * group; stands nowhere, a renderer is not rebuilt): a FrameLayout that draws no video. The playing is real:
 * its MediaPlayerWrapper prepares and starts the clips once the view is attached, and start/pause/seekTo/release
 * go to it. Touches change no filter (there is none), so the filter listener is only kept.
 */
public class VideoPreviewView extends FrameLayout {
    public final MediaPlayerWrapper player = new MediaPlayerWrapper();
    public SlideGpuFilterGroup.OnFilterChangeListener filterChangeListener;
    public boolean prepared;

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFilterChangeListener(SlideGpuFilterGroup.OnFilterChangeListener listener) {
        this.filterChangeListener = listener;
    }

    public void setVideoPath(List<String> paths) {
        player.setDataSource(paths);
        prepared = false;
        if (isAttachedToWindow()) {
            prepareAndStart();
        }
    }

    public void setIMediaCallback(MediaPlayerWrapper.IMediaCallback callback) {
        player.setOnCompletionListener(callback);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        prepareAndStart();
    }

    public void prepareAndStart() {
        if (prepared || player.paths.isEmpty()) {
            return;
        }
        try {
            player.prepare();
            prepared = true;
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onTouch(MotionEvent event) {
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void seekTo(int millis) {
        player.seekTo(millis);
    }

    public void release() {
        player.release();
        prepared = false;
    }
}
