package obfuscated;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.selravo.toro.ToroPlayer;
import com.selravo.toro.media.VolumeInfo;

import java.util.AbstractCollection;
import java.util.Map;

/**
 * A player that keeps its own VolumeInfo and tells listeners only when mute or level really
 * changes.
 */
public final class ToroVolumePlayer extends com.google.android.exoplayer2.x {
    public final VolumeInfo volume;
    public ToroPlayer.VolumeChangeListeners volumeListeners;

    @Override
    @CallSuper
    public final void q0(final float n) {
        // Every volume set goes through applyVolume, and a level of 0 counts as muted. For
        // example, 0f is stored as mute = true with volume 0.
        this.applyVolume(new VolumeInfo(n == 0.0f, n));
    }

    public ToroVolumePlayer(final Context context, final RenderersFactory2 renderersFactory, final TrackSelector2 trackSelector, final PlaybackLoadControl playbackLoadControl, final BandwidthMeter2 bandwidthMeter2, final com.google.android.exoplayer2.analytics.a_2 analyticsCollector, final Clock2 clock, final Looper looper) {
        super(createBuilder(context, renderersFactory, trackSelector, playbackLoadControl, bandwidthMeter2, analyticsCollector, clock, looper));
        // Starts unmuted at the full level of 1.0.
        this.volume = new VolumeInfo(false, 1.0f);
    }

    /**
     * Every builder field assignment is preceded by the same checkState call on builder.u. Keep
     * that check before any field added here.
     */
    private static com.google.android.exoplayer2.i.b createBuilder(final Context context, final RenderersFactory2 renderersFactory, final TrackSelector2 trackSelector, final PlaybackLoadControl playbackLoadControl, final BandwidthMeter2 bandwidthMeter2, final com.google.android.exoplayer2.analytics.a_2 analyticsCollector, final Clock2 clock, final Looper looper) {
        // only MP4 and MP3 extractors are offered
        final ExtractorsFactory extractorsFactory = new ExtractorsFactory() {
            public final Extractor[] createExtractors() {
                return new Extractor[]{new Mp4Extractor(0), new Mp3Extractor(0)};
            }

            @Override
            public final Extractor[] createExtractors(final Uri uri, final Map map) {
                // The URI and map arguments are ignored, so every source gets the same MP4 and MP3
                // pair.
                return createExtractors();
            }
        };
        final com.google.android.exoplayer2.upstream.b.a_2 dataSourceFactory = new com.google.android.exoplayer2.upstream.b.a_2(context);
        final com.google.android.exoplayer2.source.d mediaSourceFactory = new com.google.android.exoplayer2.source.d(dataSourceFactory, extractorsFactory);
        final RenderersFactoryWrapper renderersFactorySupplier = new RenderersFactoryWrapper(renderersFactory);
        final ProgressiveMediaFactory mediaSourceFactorySupplier = new ProgressiveMediaFactory(mediaSourceFactory);
        final com.google.android.exoplayer2.i.b builder = new com.google.android.exoplayer2.i.b(context, renderersFactorySupplier, mediaSourceFactorySupplier);
        AssertionUtils.checkState(!builder.u);
        builder.e = new TrackSelectorSupplier(trackSelector);
        AssertionUtils.checkState(!builder.u);
        builder.d = new ProgressiveMediaFactory(null);
        AssertionUtils.checkState(!builder.u);
        builder.f = new InstanceSupplier(playbackLoadControl);
        AssertionUtils.checkState(!builder.u);
        builder.g = new InstanceProvider2(bandwidthMeter2);
        AssertionUtils.checkState(!builder.u);
        builder.h = new AnalyticsListenerSupplier(analyticsCollector);
        AssertionUtils.checkState(!builder.u);
        builder.n = true;
        AssertionUtils.checkState(!builder.u);
        builder.b = clock;
        AssertionUtils.checkState(!builder.u);
        builder.i = looper;
        return builder;
    }

    /**
     * Returns true only when the value differs. An equal value makes no player call and fires no
     * listener. The fields are copied into the stored VolumeInfo, so the caller's object is not
     * kept.
     */
    public final boolean applyVolume(@NonNull final VolumeInfo volumeInfo) {
        final boolean b = !this.volume.equals(volumeInfo);
        if (b) {
            final VolumeInfo current = this.volume;
            final boolean mute = volumeInfo.mute;
            final float level = volumeInfo.volume;
            current.mute = mute;
            current.volume = level;
            // When muted, 0 is sent to the player while the stored volume keeps the requested
            // level.
            super.q0((volumeInfo.mute) ? 0.0f : volumeInfo.volume);
            final AbstractCollection listeners = this.volumeListeners;
            if (listeners != null) {
                for (final ToroPlayer.VolumeChangeListener listener : (AbstractCollection<ToroPlayer.VolumeChangeListener>) listeners) {
                    // Listeners receive the caller's object, not the stored copy.
                    listener.onVolumeChanged(volumeInfo);
                }
            }
        }
        return b;
    }
}
