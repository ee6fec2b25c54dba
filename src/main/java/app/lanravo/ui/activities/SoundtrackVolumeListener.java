/*
 * Maps the soundtrack seek bar to the voice-note volume and updates the soundtrack icon. One level
 * goes to both the originalPlayer used for video chats and the soundtrackPlayer used otherwise,
 * and whichever player is null at that moment is skipped.
 */
package app.lanravo.ui.activities;

import android.util.Log;
import android.widget.SeekBar;

import app.lanravo.R;

public class SoundtrackVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final TaleAudioEditorActivity activity;

    public SoundtrackVolumeListener(TaleAudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // Reads the bar through the activity field rather than the progress argument. Both
            // agree because the editor attaches this listener only to soundtrackSeekBar, so 80
            // becomes 0.8f.
            float x = activity.soundtrackSeekBar.getProgress() * 1.00f / 100;
            Log.d("TaleAudioEditorActivity","Voice note volume:"+x);
            if (activity.originalPlayer != null)
                activity.originalPlayer.setVolume(x, x);
            if (activity.soundtrackPlayer != null)
                activity.soundtrackPlayer.setVolume(x, x);
        } catch (Exception e) {
            Log.e("TaleAudioEditorActivity", "Could not set voice note volume", e);
        }
        // Same threshold as the original-sound icon: progress 0 to 2 shows the muted icon.
        if (seekBar.getProgress() > 2)
            activity.soundtrackSoundIcon.setImageResource(R.drawable.ic_audio_sound_on);
        else
            activity.soundtrackSoundIcon.setImageResource(R.drawable.ic_audio_sound_off);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
