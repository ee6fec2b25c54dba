package app.lanravo.revamp.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.io.IOException;
import java.util.List;

/**
 * Caches an HLS stream (the playlist and its segments) into the video cache of the given helper, so that
 * playback later reads it from the cache.
 */
public final class HlsDownloader implements Downloader {
    private final com.google.android.exoplayer2.source.hls.offline.HlsDownloader downloader;
    public final BandwidthMeter bandwidthMeter;

    public HlsDownloader(Uri uri, List<StreamKey> streamKeys, DownloaderConstructorHelper helper, BandwidthMeter bandwidthMeter) {
        this.downloader = new com.google.android.exoplayer2.source.hls.offline.HlsDownloader(uri, streamKeys, helper.createCacheDataSourceFactory());
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public void download(ProgressListener progressListener) throws IOException, InterruptedException {
        downloader.download(progressListener);
    }

    @Override
    public void cancel() {
        downloader.cancel();
    }

    @Override
    public void remove() {
        downloader.remove();
    }
}
