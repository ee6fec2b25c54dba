/*
 * Chooses the transition for a loaded drawable. Images served from the memory cache get the shared
 * no-op predicate instance; every other source gets one cross-fade, built with the stored
 * dimension on first use and reused after that.
 */
package obfuscated;

import android.graphics.drawable.Drawable;

public final class CachedDrawableLoader implements DataFetcherFactory<Drawable> {
    public CrossFadeImageTransition fallbackFetcher;
    public final int dimension;

    public CachedDrawableLoader(int dimension) {
        this.dimension = dimension;
    }

    @Override
    public final ImageTransition fetcherFor(ImageDataSource dataSource) {
        if (dataSource != ImageDataSource.MEMORY_CACHE) {
            if (fallbackFetcher == null) {
                fallbackFetcher = new CrossFadeImageTransition(dimension, false);
            }
            return fallbackFetcher;
        }
        return NeverMatchPredicate.INSTANCE;
    }
}
