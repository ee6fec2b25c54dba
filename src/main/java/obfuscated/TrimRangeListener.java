package obfuscated;

import android.view.View;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;
import app.lanravo.selravo.vlogging.trimcut.views.TrimControlsView;

/**
 * The trim handles of the trim/cut screen: a drag pauses the video and each move sets the matching bound
 * (TrimCutActivity.onHandleMoved).
 */
public final class TrimRangeListener implements ValueListener<TrimControlsView> {
    public final TrimCutActivity activity;

    public TrimRangeListener(TrimCutActivity activity) {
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
    public final void onProgress(TrimControlsView view, int index, float percent) {
        TrimCutActivity.onHandleMoved(activity, index, percent);
    }

    @Override
    public final void onEnd(Object view) {
    }

    @Override
    public final void onError(Object view) {
    }
}
