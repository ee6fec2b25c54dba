package obfuscated;

import android.view.View;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

/**
 * Follows the trim/cut screen's playback (position in ms, whole percent): moves the active mode's marker, stops
 * at the trim end in trim mode, and in cut mode jumps once over the cut-out middle.
 */
public final class PlaybackProgressListener implements ProgressCallback2 {
    public final TrimCutActivity activity;

    public PlaybackProgressListener(TrimCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int position, float percent) {
        TrimCutActivity activity = this.activity;
        if (activity.selectedTab == 0) {
            activity.trimControls.setMarker(percent);
            if (position >= activity.trimEnd) {
                activity.videoView.pause();
                activity.playIcon.setVisibility(View.VISIBLE);
                activity.playbackHandler.removeMessages(2);
                activity.userSeeking = true;
            }
        } else if (activity.selectedTab == 1) {
            activity.cutControls.setMarker(percent, false);
            if (!activity.wasPlaying && position >= activity.cutFirstEnd && position < activity.cutSecondStart) {
                activity.wasPlaying = true;
                activity.videoView.seekTo(activity.cutSecondStart);
            }
        }
    }
}
