/*
 * Keeps one application context, one track selector and one media source factory, and reuses them
 * for every player and source it makes. Each getPlayer call builds a fresh volume-keeping player
 * around the shared selector. createMediaSource lets the default factory pick DASH, HLS,
 * SmoothStreaming or progressive from the uri.
 */
package obfuscated;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

/**
 * The app's default player host: makes volume-keeping players with the default renderers, load
 * control and bandwidth meter, all sharing one track selector (which VideoPlaybackController asks
 * for unsupported tracks), and media sources of the type the uri names.
 */
public final class DefaultPlayerCreator implements PlayerHost {

    @NonNull
    public final Context context;
    @NonNull
    public final DefaultTrackSelector trackSelector;
    @NonNull
    public final DefaultMediaSourceFactory mediaSourceFactory;

    public DefaultPlayerCreator(@NonNull Context context) {
        // The application context keeps players and factories from holding on to an activity.
        this.context = context.getApplicationContext();
        // Every player gets this one selector, so its track parameters apply to all of them.
        this.trackSelector = new DefaultTrackSelector(this.context);
        this.mediaSourceFactory = new DefaultMediaSourceFactory(this.context);
    }

    @NonNull
    @Override
    public SimpleExoPlayer getPlayer() {
        // Each call returns a new player; the caller owns it and must release it. It runs on the
        // calling thread's looper or, without one, the main looper.
        return new ToroVolumePlayer(context, new DefaultRenderersFactory(context), trackSelector, new DefaultLoadControl(),
                DefaultBandwidthMeter.getSingletonInstance(context), new AnalyticsCollector(Clock.DEFAULT), Clock.DEFAULT,
                Util.getCurrentOrMainLooper());
    }

    @NonNull
    @Override
    public MediaSource createMediaSource(@NonNull Uri videoUri, @Nullable String previousMediaSourceTag) {
        // previousMediaSourceTag plays no part; the source depends only on the uri.
        return mediaSourceFactory.createMediaSource(MediaItem.fromUri(videoUri));
    }

    @Nullable
    @Override
    public Context getContext() {
        return context;
    }
}
