/*
 * Model loader that serves UrlProvider models as input streams by pairing each provider with a
 * UrlStreamFetcher in the load data it returns. The nested factory hands out a new loader on each
 * build call.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class StreamModelLoader
implements ModelLoader {
    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        UrlProvider urlProvider = (UrlProvider) model;
        return new ModelLoader.LoadData<>(urlProvider, new UrlStreamFetcher(urlProvider));
    }

    /**
     * handles always returns true; the cast makes any model that is not a UrlProvider throw
     * ClassCastException.
     */
    @Override
    public final boolean handles(@NonNull Object model) {
        UrlProvider urlProvider = (UrlProvider) model;
        return true;
    }

    public static final class StreamModelLoaderFactory
    implements ModelLoaderFactory<UrlProvider, InputStream> {
        @Override
        @NonNull
        public final ModelLoader<UrlProvider, InputStream> build(MultiModelLoaderFactory unused) {
            return new StreamModelLoader();
        }

        /**
         * teardown has nothing to release, because build keeps no state.
         */
        @Override
        public final void teardown() {
        }
    }
}
