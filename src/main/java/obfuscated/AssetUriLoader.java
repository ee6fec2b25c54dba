/*
 * Turns file URIs that point into the app's bundled assets into load data for a loader registry.
 * Each of the two factories builds an AssetUriLoader with itself as the fetcher factory. The
 * loader's handles check and path trimming are therefore shared, while the factory decides whether
 * the data comes back as an AssetFileDescriptor or an InputStream. A caller asks handles first,
 * then buildLoadData, which passes the relative asset path to the factory's buildFetcher.
 */
package obfuscated;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class AssetUriLoader<Data> implements ModelLoader {

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
        public final AssetManager assets;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assets = assetManager;
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Passes itself as the fetcher factory, so buildLoadData later calls back into
            // buildFetcher below.
            return new AssetUriLoader<>(this.assets, this);
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager, String str) {
            return new AssetDescriptorFetcher(assetManager, str);
        }
    }

    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String str);
    }

    public static final class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assets;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assets = assetManager;
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new AssetUriLoader<>(this.assets, this);
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String str) {
            return new AssetStreamFetcher(assetManager, str);
        }
    }

    public final AssetFetcherFactory<Data> factory;
    public final AssetManager assets;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> assetFetcherFactory) {
        this.assets = assetManager;
        this.factory = assetFetcherFactory;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        Uri uri = (Uri) model;
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.factory.buildFetcher(this.assets, uri.toString().substring(22)));
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        // Requires the file scheme and a first path segment of android_asset. The empty check runs
        // first so get(0) cannot throw.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
