package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.fragment.SelectEmotionFragment;

/** Cancel on the recording bar: ends the take and discards it (the audio editor is not opened). */
public class CancelRecordingClickListener implements View.OnClickListener {
    public final SelectEmotionFragment fragment;

    public CancelRecordingClickListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetRecordingState(true);
    }
}
