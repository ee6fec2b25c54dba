package app.lanravo.util.toro.exoplayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * One media source played by an ExoPlayer on a player view.
 */
public interface Playable {

    void play();

    void pause();

    void setVolume(float volume);

    /**
     * Gets every event of the player: state, video size and first frame, text cues and metadata.
     */
    interface EventListener extends Player.EventListener, VideoListener, TextOutput, MetadataOutput {
    }
}
