package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.fragment.SelectEmotionFragment;

/** Stop on the recording bar: ends the take and keeps it, so the audio editor opens on it. */
public class StopRecordingClickListener implements View.OnClickListener {
    public final SelectEmotionFragment fragment;

    public StopRecordingClickListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetRecordingState(false);
    }
}
