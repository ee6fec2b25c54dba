/*
 * On subscription, builds a CachedHlsPlaylistLoader for the URL using the repository's cache
 * factory. The loader is recorded in the repository's pendingTrails, and loading starts with a
 * TrailLoadCallback that receives the repository, the loader and the emitter. If starting the load
 * throws, the loader is removed again and the error goes to the emitter.
 */
package obfuscated;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreloadCallback implements ObservableSource {
    public final TrailStreamRepository repository;
    public final String videoUrl;

    @Override
    public final void subscribe(RxObserver emitter) {
        TrailStreamRepository repository = this.repository;
        String videoUrl = this.videoUrl;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(videoUrl, "$videoUrl");
        Intrinsics.checkNotNullParameter(emitter, "it");
        Uri uri = Uri.parse(videoUrl);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(videoUrl)");
        CacheDataSource.Factory cacheFactory = repository.cacheFactory;
        BasePlatformRenderer<LoadedPlaylist> loader = new CachedHlsPlaylistLoader(uri, cacheFactory);
        // Registered before loading starts, so the loader is tracked while the load runs. The
        // catch below undoes the registration on failure.
        repository.pendingTrails.add(loader);

        try {
            loader.load(new TrailLoadCallback(repository, loader, emitter));
        } catch (Exception e) {
            repository.pendingTrails.remove(loader);
            emitter.onError(e);
        }
    }

    public VideoPreloadCallback(TrailStreamRepository repository, String videoUrl) {
        this.repository = repository;
        this.videoUrl = videoUrl;
    }
}
