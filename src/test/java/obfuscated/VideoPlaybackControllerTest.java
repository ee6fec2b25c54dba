/*
 * Exercises VideoPlaybackController with the PlayerHost that ActivityRegistry hands out, and
 * ToroExoPlayerHelper with a hand-made ToroPlayer card. The first test follows one SimpleExoPlayer
 * from one controller into the host's pool on release, and then into the next controller. The
 * second feeds two kinds of source error to the controller's listener and compares what each does
 * to its state. The third checks that the helper plays muted on the card's own PlayerView and
 * takes the player off that view on release.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.widget.Container;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video players of the feeds and the share screen: taken from the host's pool, handed back on release. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackControllerTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Both pool checks in the first test read the pool the registry keeps for this very host.
     */
    private final PlayerHost host = ActivityRegistry.getInstance(context).getMediaCreator();
    private final Uri uri = Uri.parse("asset:///trail.mp4");

    @Test
    public void releasedPlayerGoesBackToThePoolAndTheNextVideoReusesIt() {
        VideoPlaybackController first = new VideoPlaybackController(host, uri);
        first.prepare(true);
        first.play();
        assertTrue(first.isPlaying());
        SimpleExoPlayer player = first.exoPlayer;
        // Release returns the player to the host's pool and clears the field, so the pool holds
        // exactly one player afterwards.
        first.release();
        assertNull(first.exoPlayer);
        assertEquals(1, ActivityRegistry.getInstance(context).getPool(host).size());

        VideoPlaybackController second = new VideoPlaybackController(host, uri);
        // Preparing takes the pooled player back out instead of building a new one. assertSame
        // proves this, and the emptied pool confirms it. The reused player is not playing, because
        // this controller never called play.
        second.prepare(true);
        assertSame(player, second.exoPlayer);
        assertFalse(second.isPlaying());
        assertTrue(ActivityRegistry.getInstance(context).getPool(host).isEmpty());
        second.release();
    }

    @Test
    public void fallingBehindTheLiveWindowDropsTheSourceWhileOtherErrorsKeepIt() {
        VideoPlaybackController controller = new VideoPlaybackController(host, uri);
        controller.prepare(true);
        // An ordinary source error only marks an error as pending, and the media source is kept.
        controller.listener.onPlayerError(ExoPlaybackException.createForSource(new IOException("lost")));
        assertTrue(controller.errorPending);
        assertNotNull(controller.mediaSource);

        // BehindLiveWindowException instead drops the media source, clears ready and resets the
        // resume window to -1.
        controller.listener.onPlayerError(ExoPlaybackException.createForSource(new BehindLiveWindowException()));
        assertNull(controller.mediaSource);
        assertFalse(controller.ready);
        assertEquals(-1, controller.playbackInfo.resumeWindow);
        controller.release();
    }

    @Test
    public void cardHelperPlaysMutedOnTheCardsOwnPlayerView() {
        PlayerView view = new PlayerView(context);
        // The helper's player must end up attached to this card's PlayerView. The other members
        // only return fixed values or do nothing.
        ToroPlayer card = new ToroPlayer() {
            @NonNull public View getPlayerView() { return view; }
            @NonNull public PlaybackInfo getCurrentPlaybackInfo() { return new PlaybackInfo(); }
            public void pause() { }
            public boolean isPlaying() { return false; }
            public void release() { }
            public boolean wantsToPlay() { return true; }
            public int getPlayerOrder() { return 0; }
        };
        ToroExoPlayerHelper helper = new ToroExoPlayerHelper(card, uri);
        helper.attach(new Container(context), new PlaybackInfo());
        // Mute is called before play, and the volume is read after play, so the muted volume of 0
        // must survive the start of playback.
        helper.mute();
        helper.play();
        assertTrue(helper.isPlaying());
        assertSame(helper.exoPlayerWrapper.exoPlayer, view.getPlayer());
        assertEquals(0f, helper.exoPlayerWrapper.exoPlayer.getVolume(), 0f);
        // After release the card's view is left with no player attached.
        helper.release();
        assertNull(view.getPlayer());
    }
}
