/*
 * Single-tap handler for the trim-and-cut screen. It toggles video playback and the play icon, and
 * starts or stops message 2 on the playback handler.
 */
package obfuscated;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

public final class TrimCutGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public final TrimCutActivity activity;
    
    public TrimCutGestureListener(final TrimCutActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        final TrimCutActivity activity = this.activity;
        if (activity.videoView.isPlaying()) {
            activity.videoView.pause();
            activity.playIcon.setVisibility(View.VISIBLE);
            // Removes queued message 2 while paused; starting playback sends it again.
            activity.playbackHandler.removeMessages(2);
            return true;
        }
        activity.playIcon.setVisibility(View.GONE);
        // After a user seek, tab 0 restarts from trimStart and tab 1 restarts from position 1 and
        // clears wasPlaying. Any other tab keeps the current position.
        if (activity.userSeeking) {
            final int selectedTab = activity.selectedTab;
            if (selectedTab == 0) {
                activity.videoView.seekTo(activity.trimStart);
            }
            else if (selectedTab == 1) {
                activity.videoView.seekTo(1);
                activity.wasPlaying = false;
            }
            activity.userSeeking = false;
        }
        activity.videoView.start();
        activity.playbackHandler.sendEmptyMessage(2);
        return true;
    }
}
