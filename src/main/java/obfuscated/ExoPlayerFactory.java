/*
 * Builds ExoPlayer components once from an ActivityRegistry and a VideoConfig, then hands them
 * out. The constructor assembles the track selector, the renderers factory and a layered data
 * source chain. getPlayer creates a new player from those shared parts, and createMediaSource
 * passes both data source factories to the configured builder with this object as the listener.
 * The load-event callbacks it receives all do nothing, and equals and hashCode compare the eight
 * stored components.
 */
package obfuscated;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

import java.io.IOException;
import java.util.Objects;

public final class ExoPlayerFactory implements PlayerHost, com.google.android.exoplayer2.source.j {
	public final ActivityRegistry registry;
	public final PlayerTrackSelector trackSelectorFactory;
	public final PlaybackLoadControl loadControl;
	public final MediaSourceBuilder mediaSourceProvider;
	public final Clock2 clock;
	public final DefaultRenderersFactory renderersFactory;
	public final com.google.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory;
	public final com.google.android.exoplayer2.upstream.c defaultDataSourceFactory;
	
	/**
	 * Both arguments must be non-null, or requireNonNull throws NullPointerException. The load
	 * control, media source builder and clock are taken from the config as they are.
	 */
	public ExoPlayerFactory(@NonNull ActivityRegistry registry, @NonNull VideoConfig videoConfig) {
		this.registry = Objects.requireNonNull(registry);
		Objects.requireNonNull(videoConfig);
		trackSelectorFactory = new PlayerTrackSelector(registry.context, new TrackSelection2.Factory());
		loadControl = videoConfig.loadControl;
		mediaSourceProvider = videoConfig.mediaSourceBuilder;
		clock = videoConfig.clock;
		final DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(registry.context);
		// Copies the configured renderer mode into the renderers factory before storing it.
		renderersFactory.c = videoConfig.rendererMode;
		this.renderersFactory = renderersFactory;
		com.google.android.exoplayer2.upstream.a_2.a_3 baseFactory;
		com.google.android.exoplayer2.upstream.d.a_2 defaultHttpProvider;
		// When the config has no data source factory, a new upstream.d.a_2 is used as the base,
		// carrying the registry's user agent and the config's transfer listener.
		if ((baseFactory = videoConfig.dataSourceFactory) == null) {
			defaultHttpProvider = new com.google.android.exoplayer2.upstream.d.a_2();
			defaultHttpProvider.c = registry.userAgent;
			defaultHttpProvider.b = videoConfig.transferListener;
			baseFactory = defaultHttpProvider;
		}
		// The base, whether configured or default, is wrapped in upstream.c together with the
		// context and the transfer listener.
		Object factory = new com.google.android.exoplayer2.upstream.c(registry.context, videoConfig.transferListener, baseFactory);
		final Cache cache2 = videoConfig.cache;
		// A configured cache adds one more CacheDataSourceFactory layer on top. With no cache,
		// dataSourceFactory is the upstream.c wrapper itself.
		if (cache2 != null) {
			factory = new CacheDataSourceFactory(cache2, (com.google.android.exoplayer2.upstream.c)factory);
		}
		dataSourceFactory = (com.google.android.exoplayer2.upstream.a_2.a_3)factory;
		// A separate upstream.c built with the user agent and no base factory, which
		// createMediaSource passes alongside the layered chain.
		defaultDataSourceFactory = new com.google.android.exoplayer2.upstream.c(registry.context, registry.userAgent, null);
	}
	
	@Override
	@NonNull
	public final com.google.android.exoplayer2.x getPlayer() {
		// Each call returns a new player bound to Looper.myLooper(), the calling thread's looper.
		// Every player shares this instance's renderers factory, track selector, load control and
		// clock.
		return new ToroVolumePlayer(
				this.registry.context,
				this.renderersFactory,
				this.trackSelectorFactory,
				this.loadControl,
				new UploadTracker.Companion(this.registry.context).build(),
				new com.google.android.exoplayer2.analytics.a_2(clock),
				clock,
				Looper.myLooper()
		);
	}
	
	@Override
	@NonNull
	public final com.google.android.exoplayer2.source.i createMediaSource(@NonNull Uri uri, String _extension) {
		// new Handler() binds to the calling thread's looper, so this must run on a thread that
		// has one.
		return mediaSourceProvider
				.build(
						registry.context,
						uri,
						_extension,
						new Handler(),
						defaultDataSourceFactory,
						dataSourceFactory,
						this
				);
	}
	
	@Override
	@Nullable
	public final Context getContext() {
		return registry.context;
	}
	
	/**
	 * Like the other load-event overrides below, this body is empty.
	 */
	@Override
	public final void a(int i, @Nullable com.google.android.exoplayer2.source.i.a_2 id, LoadEventDetails loadEvent, MediaLoadDetails mediaLoad) {}
	
	@Override
	public final void A(int i, @Nullable com.google.android.exoplayer2.source.i.a_2 id, MediaLoadDetails mediaLoad) {}
	
	@Override
	public final void d(int i, @Nullable com.google.android.exoplayer2.source.i.a_2 id, LoadEventDetails loadEvent, MediaLoadDetails mediaLoad) {}
	
	@Override
	public final void k(
			int i, @Nullable com.google.android.exoplayer2.source.i.a_2 id, LoadEventDetails loadEvent, MediaLoadDetails mediaLoad, IOException ex, boolean flag) {}
	
	@Override
	public final void u(int i, @Nullable com.google.android.exoplayer2.source.i.a_2 id, LoadEventDetails loadEvent, MediaLoadDetails mediaLoad) {}
	
	@Override
	public final void i(int i, com.google.android.exoplayer2.source.i.a_2 id, MediaLoadDetails mediaLoad) {}
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null) {
			final Class<?> o2 = o.getClass();
			if (ExoPlayerFactory.class == o2) {
				final ExoPlayerFactory e = (ExoPlayerFactory) o;
				if (!registry.equals(e.registry)) {
					return false;
				}
				if (!trackSelectorFactory.equals(e.trackSelectorFactory)) {
					return false;
				}
				if (!loadControl.equals(e.loadControl)) {
					return false;
				}
				if (!mediaSourceProvider.equals(e.mediaSourceProvider)) {
					return false;
				}
				if (!renderersFactory.equals(e.renderersFactory)) {
					return false;
				}
				if (!dataSourceFactory.equals(e.dataSourceFactory)) {
					return false;
				}
				if (!defaultDataSourceFactory.equals(e.defaultDataSourceFactory)) {
					return false;
				}
				return clock.equals(e.clock);
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		// Folds the same eight fields as equals with the multiplier 31, so equal objects hash
		// alike. With hashes h1, h2 and h3, the start is (h1*31+h2)*31+h3, and int overflow simply
		// wraps.
		return (((((((registry.hashCode() * 31 + trackSelectorFactory.hashCode()) * 31 + loadControl
				.hashCode()) * 31 + mediaSourceProvider.hashCode()) * 31 + renderersFactory
				.hashCode()) * 31 + dataSourceFactory.hashCode()) * 31 + defaultDataSourceFactory
				.hashCode()) * 31 + clock.hashCode());
	}
}
