package obsfuctaed;

import com.obsafen.extra.utils.AudioUtil;

import app.lanravo.revamp.fragment.SelectEmotionFragment;

/**
 * The recording timer's tick (posted on the UI thread once a second): counts the recorded seconds
 * into the timer text and ends the take, keeping it, when maxRecordSeconds is reached.
 */
public class RecordingTickRunnable implements Runnable {
    public final SelectEmotionFragment fragment;

    public RecordingTickRunnable(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isRecording) {
            return;
        }
        fragment.isTimerActive = true;
        fragment.mTimerTextView.setText(AudioUtil.formatDuration(1000L * fragment.recordedSeconds));
        if (fragment.recordedSeconds >= SelectEmotionFragment.maxRecordSeconds) {
            fragment.resetRecordingState(false);
        } else {
            fragment.recordedSeconds++;
        }
    }
}
