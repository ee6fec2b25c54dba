/*
 * Positions the progress notch where the voice note ends along the audio progress bar. It sets a
 * left margin proportional to the voice length over the playable length, and the editor posts it
 * so the bar's width is known.
 */
package app.lanravo.ui.activities;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

public class TrimMarginRunnable implements Runnable {
    public final TaleAudioEditorActivity activity;

    public TrimMarginRunnable(TaleAudioEditorActivity activity) {
        this.activity = activity;
    }
    @SuppressLint("RtlSetMargins")
    @Override
    public void run() {

        activity.progressBarWidth = activity.audioProgressBar.getWidth();
        int margin = 0;
        if (activity.chat.getEndTrimPosition() > 0) {
            int voiceDuration = Integer.parseInt(activity.chat.voiceDuration);
            // Example: width 600, voice 5 s and trim 5000 to 15000 ms give total 10 and margin 5 *
            // 600 / 10 = 300. A voice at least as long as the window pins the notch at the full
            // width.
            int totalDuration = (activity.chat.getEndTrimPosition() - activity.chat.getStartTrimPosition()) / 1000;
            if (voiceDuration < totalDuration) {
                margin = (Integer.parseInt(activity.chat.voiceDuration) * activity.progressBarWidth) / totalDuration;
            } else {
                margin = activity.progressBarWidth;
            }
        } else if (activity.chat.getVideoDuration() != null) {
            int voiceDuration = Integer.parseInt(activity.chat.voiceDuration);
            // Without a trim, the video duration is in milliseconds, hence the * 1000: voice 5,
            // width 600 and video 20000 give 150.
            margin = (voiceDuration * activity.progressBarWidth * 1000) / Integer.parseInt(activity.chat.getVideoDuration());
        }

        // A margin past the bar's width leaves the notch as it was. The new params replace the old
        // ones, so only this left margin positions it.
        if (margin <= activity.progressBarWidth) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(margin, 0, 0, 0);
            activity.progressNotchLayout.setLayoutParams(params);
        }
    }
}
