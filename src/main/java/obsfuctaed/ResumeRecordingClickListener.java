package obsfuctaed;

import android.view.View;

import com.obsafen.extra.audio.AbstractRecorder;

import app.lanravo.R;
import app.lanravo.revamp.fragment.SelectEmotionFragment;

/**
 * The Pause/Resume button of the recording bar. Pausing holds the take (no audio is kept and the
 * timer stops, as both follow isRecording) and shows Cancel and Stop; resuming hides them again.
 */
public class ResumeRecordingClickListener implements View.OnClickListener {
    public final SelectEmotionFragment fragment;

    public ResumeRecordingClickListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.recorder == null) {
            return;
        }
        boolean pause = fragment.isRecording;
        fragment.isRecording = !pause;
        if (pause) {
            ((AbstractRecorder) fragment.recorder).pauseRecording();
            fragment.mRipplePulseLayout.stopRippleAnimation();
            fragment.ivResume.setImageResource(R.drawable.record);
            fragment.tvResume.setText("Resume");
        } else {
            ((AbstractRecorder) fragment.recorder).resumeRecording();
            fragment.mRipplePulseLayout.startRippleAnimation();
            fragment.ivResume.setImageResource(R.drawable.pause);
            fragment.tvResume.setText(fragment.getString(R.string.pause));
        }
        fragment.cancelLayout.setVisibility(pause ? View.VISIBLE : View.GONE);
        fragment.stopLayout.setVisibility(pause ? View.VISIBLE : View.GONE);
    }
}
