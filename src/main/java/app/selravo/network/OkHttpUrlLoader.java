/*
 * Glide model loader that accepts every GlideUrl and gives each load its own OkHttpStreamFetcher.
 * The nested Factory returns a new loader on each build() call and has nothing to release in
 * teardown().
 */
package app.selravo.network;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class OkHttpUrlLoader
        implements ModelLoader<GlideUrl, InputStream> {

    public boolean isSupported(){
        return true;
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        return isSupported();
    }

    /**
     * Width, height and options are ignored, so every size of the same URL is fetched the same
     * way.
     */
    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        return createLoadData(model);
    }

    /**
     * The model itself is the load key, so Glide caches by the URL.
     */
    public LoadData<InputStream> createLoadData(@NonNull GlideUrl model) {
        return new LoadData<>(model, new OkHttpStreamFetcher(model));
    }

    /**
     * The default factory for {@link OkHttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader();
        }

        @Override
        public void teardown() {

        }


    }
}
