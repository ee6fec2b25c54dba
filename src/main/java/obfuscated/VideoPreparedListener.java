package obfuscated;

import android.media.MediaPlayer;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

/**
 * The trim/cut screen's video is ready: its length becomes the end of the selectable segment; without saved
 * ranges the active mode starts from its default bounds, else the saved bounds are shown again.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TrimCutActivity activity;

    public VideoPreparedListener(TrimCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        activity.videoDuration = mediaPlayer.getDuration();
        activity.segmentEnd = activity.videoDuration;
        if (activity.hasSavedRanges) {
            activity.updateDurationText();
            activity.layoutTimeLabels();
        } else {
            activity.resetSelection(false);
        }
    }
}
