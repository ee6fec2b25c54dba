package obfuscated;

import android.view.View;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

/**
 * The handles of the trim/cut screen (TrimRangeListener, CutRangeListener): a drag pauses the video and each move
 * sets the matching bound (TrimCutActivity.onHandleMoved).
 */
public abstract class RangeHandleListener<V> implements ValueListener<V> {
    public final TrimCutActivity activity;

    protected RangeHandleListener(TrimCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(Object view) {
        if (activity.videoView.isPlaying()) {
            activity.videoView.pause();
            activity.playIcon.setVisibility(View.VISIBLE);
            activity.playbackHandler.removeMessages(2);
        }
    }

    @Override
    public final void onProgress(V view, int index, float percent) {
        TrimCutActivity.onHandleMoved(activity, index, percent);
    }

    @Override
    public final void onEnd(Object view) {
    }

    @Override
    public final void onError(Object view) {
    }
}
