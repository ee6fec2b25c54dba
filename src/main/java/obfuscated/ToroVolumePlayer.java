/*
 * ExoPlayer subclass that stores its own mute flag and level in a VolumeInfo. Every setVolume call
 * goes through applyVolume. applyVolume acts only when the requested VolumeInfo differs from the
 * stored one. It then copies the new values into the stored object, sets the base player's actual
 * volume and tells any registered listeners. The player is built with a media source factory that
 * offers only MP4 and MP3 extractors, with lazy preparation and the clock and looper it is given.
 */
package obfuscated;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;

import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.media.VolumeInfo;

import java.util.Map;

public final class ToroVolumePlayer extends SimpleExoPlayer {
    /**
     * Starts unmuted at full level. applyVolume changes this object in place rather than replacing
     * it.
     */
    public final VolumeInfo volume;
    /**
     * May be null, in which case volume changes are applied without notifying anyone.
     */
    public ToroPlayer.VolumeChangeListeners volumeListeners;

    @Override
    @CallSuper
    public final void setVolume(final float n) {
        // Only an exact 0 counts as mute. For example, 0.5f becomes unmuted at 0.5, while 0.0f
        // becomes muted at level 0.
        this.applyVolume(new VolumeInfo(n == 0.0f, n));
    }

    public ToroVolumePlayer(final Context context, final RenderersFactory renderersFactory, final TrackSelector trackSelector, final LoadControl playbackLoadControl, final BandwidthMeter bandwidthMeter2, final AnalyticsCollector analyticsCollector, final Clock clock, final Looper looper) {
        // Java needs the superclass constructor to run first, so the builder is filled in a static
        // helper before it is passed up.
        super(createBuilder(context, renderersFactory, trackSelector, playbackLoadControl, bandwidthMeter2, analyticsCollector, clock, looper));
        this.volume = new VolumeInfo(false, 1.0f);
    }

    /**
     * Each builder setter checks that the builder was not built yet, so every setting goes in
     * before build.
     */
    private static SimpleExoPlayer.Builder createBuilder(final Context context, final RenderersFactory renderersFactory, final TrackSelector trackSelector, final LoadControl playbackLoadControl, final BandwidthMeter bandwidthMeter2, final AnalyticsCollector analyticsCollector, final Clock clock, final Looper looper) {
        // only MP4 and MP3 extractors are offered
        final ExtractorsFactory extractorsFactory = new ExtractorsFactory() {
            public final Extractor[] createExtractors() {
                // A new MP4 and MP3 extractor pair is made for each call, with default flags of 0.
                return new Extractor[]{new Mp4Extractor(0), new Mp3Extractor(0)};
            }

            @Override
            public final Extractor[] createExtractors(final Uri uri, final Map map) {
                // The URI and response headers do not affect which extractors are offered.
                return createExtractors();
            }
        };
        final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context);
        final DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);
        final SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context, renderersFactory, trackSelector, mediaSourceFactory,
                playbackLoadControl, bandwidthMeter2, analyticsCollector);
        builder.setUseLazyPreparation(true);
        builder.setClock(clock);
        builder.setLooper(looper);
        return builder;
    }

    public final boolean applyVolume(@NonNull final VolumeInfo volumeInfo) {
        // Returns early with false when the requested value equals the stored one, so repeated
        // calls make no player change and no listener calls.
        final boolean b = !this.volume.equals(volumeInfo);
        if (b) {
            final VolumeInfo current = this.volume;
            final boolean mute = volumeInfo.mute;
            final float level = volumeInfo.volume;
            // The fields are copied into the stored object, so later changes the caller makes to
            // volumeInfo do not change the player's state.
            current.mute = mute;
            current.volume = level;
            // Muting sends 0 to the base player but keeps the level. For example, muted at 0.7
            // plays at 0 and still stores 0.7.
            super.setVolume((volumeInfo.mute) ? 0.0f : volumeInfo.volume);
            final ToroPlayer.VolumeChangeListeners listeners = this.volumeListeners;
            if (listeners != null) {
                for (final ToroPlayer.VolumeChangeListener listener : listeners) {
                    // Listeners get the caller's object, not the stored one.
                    listener.onVolumeChanged(volumeInfo);
                }
            }
        }
        return b;
    }
}
