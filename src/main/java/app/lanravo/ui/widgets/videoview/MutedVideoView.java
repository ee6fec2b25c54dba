package app.lanravo.ui.widgets.videoview;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that plays without sound and without taking the audio focus, so the splash video
 * does not stop the music the user is listening to (the old splash screen's video).
 */
public class MutedVideoView extends VideoView {

    public MutedVideoView(Context context) {
        super(context);
        setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        setOnPreparedListener(null);
    }

    public MutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        setOnPreparedListener(null);
    }

    public MutedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        setOnPreparedListener(null);
    }

    @Override
    public void setOnPreparedListener(android.media.MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setVolume(0f, 0f);
            if (listener != null) {
                listener.onPrepared(mediaPlayer);
            }
        });
    }
}
