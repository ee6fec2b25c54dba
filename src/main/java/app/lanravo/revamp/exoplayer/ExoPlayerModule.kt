/*
 * Hilt module in the singleton component that builds one shared instance of each ExoPlayer piece.
 * Media is fetched by an OkHttp-based factory that reports transfers to the same
 * DefaultBandwidthMeter exposed as BandwidthMeter, so real throughput refines the bitrate
 * estimate. A disk cache, sized from the volume's total size, wraps that factory. DASH, HLS and
 * the downloader read through this cache, while progressive media bypasses it. Buffer and bitrate
 * limits come from the constants at the top.
 */
package app.lanravo.revamp.exoplayer

import android.content.Context
import android.os.StatFs

import app.lanravo.revamp.constants.AppConstant
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.io.File

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class ExoPlayerModule {

    /**
     * Used as both minimum and maximum buffer, so loading resumes whenever less than 12 s is
     * buffered and stops at 12 s.
     */
    private val maxBufferMs: Int = 12000

    /**
     * Media that must be buffered before playback starts or resumes after a seek: 1.5 s.
     */
    private val bufferForPlaybackMs: Int = 1500
    /**
     * Bits per second the meter assumes before any transfer has been measured: 400 kbps.
     */
    private val initialBitrateEstimate: Long = 400000L
    /**
     * Upper bound applied in provideCache to the size derived from the disk.
     */
    private val maxCacheSize: Long = 100 * 1024 * 1024L  // 100 MB
    /**
     * Lower bound for the cache, and also the size used when the directory cannot be queried.
     */
    private val minCacheSize: Long = 10 * 1024 * 1024L  // 10 MB

    @Singleton
    @Provides
    fun provideDataSourceFactory(
        @ApplicationContext context: Context,
        transferListener: TransferListener
    ): DataSource.Factory {
        // The transferListener injected here is the DefaultBandwidthMeter (see
        // bindTransferListener), so every media read feeds the bandwidth estimate.
        val okHttpClient: OkHttpClient = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_HIGHEST)
        return OkHttpDataSourceFactory(okHttpClient, Util.getUserAgent(context, AppConstant.appName), transferListener)
    }

    @Provides
    @Singleton
    fun provideCacheDataSourceFactory(cache: Cache, dataSourceFactory: DataSource.Factory): CacheDataSourceFactory {
        // A flags value of 0 sets none of the CacheDataSource options. Reads are served from the
        // cache when present; otherwise they are fetched upstream and written into it.
        return CacheDataSourceFactory(cache, dataSourceFactory, 0)
    }

    @Provides
    @Singleton
    fun provideDashMediaSourceFactory(cacheDataSourceFactory: CacheDataSourceFactory): DashMediaSource.Factory {
        // DASH manifests and segments both go through the cache.
        return DashMediaSource.Factory(cacheDataSourceFactory)
    }

    @Singleton
    @Provides
    fun provideDefaultBandwidthMeter(@ApplicationContext context: Context): DefaultBandwidthMeter {
        // The meter starts from 400 kbps and adjusts as the data source factory reports completed
        // transfers.
        val builder = DefaultBandwidthMeter.Builder(context)
        val initialBitrateEstimate = initialBitrateEstimate
        builder.setInitialBitrateEstimate(initialBitrateEstimate)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideDownloaderConstructorHelper(
        cache: Cache,
        cacheDataSourceFactory: CacheDataSourceFactory
    ): DownloaderConstructorHelper {
        // Downloads use the same Cache instance that the DASH and HLS factories read from.
        return DownloaderConstructorHelper(cache, cacheDataSourceFactory)
    }

    @Provides
    @Singleton
    fun provideExtractorMediaSourceFactory(dataSourceFactory: DataSource.Factory): ExtractorMediaSource.Factory {
        // Progressive media uses the plain network factory, so nothing it loads is cached on disk.
        return ExtractorMediaSource.Factory(dataSourceFactory)
    }

    @Provides
    @Singleton
    fun provideHlsMediaSourceFactory(cacheDataSourceFactory: CacheDataSourceFactory): HlsMediaSource.Factory {
        // For every HLS data type, this wrapper returns a source from the cached factory, so
        // playlists and segments are both cached.
        val dataSourceFactory = DefaultHlsDataSourceFactory(cacheDataSourceFactory)
        return HlsMediaSource.Factory(dataSourceFactory)
    }

    @Singleton
    @Provides
    fun provideLoadControl(): LoadControl {
        val builder = DefaultLoadControl.Builder()
        val maxBufferMs = maxBufferMs
        // The builder requires the minimum buffer to be at least both playback thresholds, and the
        // maximum to be at least the minimum. Any edit must keep 12000 ≥ 5000 ≥ 1500 in that
        // order, or the builder rejects the values.
        val minBufferMs = maxBufferMs
        val bufferForPlaybackMs = bufferForPlaybackMs
        // After a rebuffer, 5 s must be buffered before playback resumes, more than the 1.5 s
        // needed at start.
        val bufferForPlaybackAfterRebufferMs = 5000

        // Validate and apply the buffer durations
        builder.setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRenderersFactory(@ApplicationContext context: Context): RenderersFactory {
        return DefaultRenderersFactory(context)
    }

    @Singleton
    @Provides
    fun provideTrackSelector(): TrackSelector {
        return DefaultTrackSelector()
    }

    /**
     * This provider and the TransferListener provider below both return the singleton
     * DefaultBandwidthMeter. The meter the player reads is therefore the one the data source
     * feeds.
     */
    @Provides
    @Singleton
    fun bindBandwidthMeter(defaultBandwidthMeter: DefaultBandwidthMeter): BandwidthMeter {
        return defaultBandwidthMeter
    }

    @Provides
    @Singleton
    fun bindTransferListener(defaultBandwidthMeter: DefaultBandwidthMeter): TransferListener {
        return defaultBandwidthMeter
    }

    @Singleton
    @Provides
    fun provideCache(@ApplicationContext context: Context): Cache {
        // The cache lives in videocache under the app's cache directory, and mkdirs runs before
        // StatFs queries that path.
        val cacheDirectory = File(context.cacheDir, "videocache")
        cacheDirectory.mkdirs()
        // The cache index is kept in an SQLite database through this provider.
        val databaseProvider = ExoDatabaseProvider(context)

        var cacheSize = try {
            val stat = StatFs(cacheDirectory.absolutePath)
            // One fiftieth of the volume's total size (block count times block size), not of its
            // free space.
            stat.blockCountLong * stat.blockSizeLong / 50
        } catch (tryCatch: IllegalArgumentException) {
            // StatFs rejects a path it cannot stat, so the smallest size is used.
            minCacheSize
        }

        // Clamped to the range 10 MB to 100 MB. A 64 GiB volume gives about 1.3 GiB and is cut to
        // 100 MB; a 256 MiB volume gives about 5 MiB and is raised to 10 MB.
        cacheSize = cacheSize.coerceAtMost(maxCacheSize).coerceAtLeast(minCacheSize)
        // Least recently used content is evicted once the cache exceeds cacheSize. Only one
        // SimpleCache may use a directory at a time, so this provider must stay a singleton.
        return SimpleCache(cacheDirectory, LeastRecentlyUsedCacheEvictor(cacheSize), databaseProvider)
    }

}
