/*
 * Maps the original-sound seek bar to the video player's volume and swaps the speaker icon to
 * match. It reads and writes the editor activity's public fields directly, so those views must
 * already be bound in onCreate when this listener is attached.
 */
package app.lanravo.ui.activities;

import android.util.Log;
import android.widget.SeekBar;

import app.lanravo.R;

public class OriginalVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final TaleAudioEditorActivity activity;

    public OriginalVolumeListener(TaleAudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (activity.videoPlayer != null) {
                // Progress is treated as a percentage, so a bar at 50 gives 0.5f on both channels.
                float x = progress / 100.0f;
                Log.d("TaleAudioEditorActivity","Original videos volume:"+x);
                activity.videoPlayer.setVolume(x, x);
            }
        } catch (Exception e) {
            Log.e("TaleAudioEditorActivity", "Could not set original video volume", e);
        }
        // The icon uses a threshold of 2, so progress 1 or 2 shows the muted icon even though the
        // volume is still 0.01 to 0.02.
        if (seekBar.getProgress() > 2)
            activity.originalSoundIcon.setImageResource(R.drawable.ic_audio_sound_on);
        else
            activity.originalSoundIcon.setImageResource(R.drawable.ic_audio_sound_off);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
