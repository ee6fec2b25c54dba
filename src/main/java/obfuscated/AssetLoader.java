/*
 * Loads a value of type T from an Android asset and hands it to a fetcher callback, reporting
 * DataSource.LOCAL as its source. Subclasses supply loadResource to open the asset and release to
 * close it. loadData stores the loaded value before calling onDataReady, and cleanup later passes
 * that same value to release. An IOException from loading goes to onLoadFailed, while one from
 * release is dropped.
 */
package obfuscated;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class AssetLoader<T> implements DataFetcher<T> {

    public final AssetManager assets;
    public final String assetPath;
    /**
     * Stays null when loading failed or never ran, so cleanup then skips release.
     */
    public T resource;

    public AssetLoader(AssetManager assets, String assetPath) {
        this.assets = assets;
        this.assetPath = assetPath;
    }

    public abstract T loadResource(AssetManager assets, String assetPath) throws IOException;

    public abstract void release(T resource) throws IOException;

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        if(this.resource == null) {
            return;
        }

        try {
            this.release(this.resource);
        } catch (IOException e) {
            ;
        }
    }

    @Override
    @NonNull
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            this.resource = this.loadResource(this.assets, this.assetPath);
            callback.onDataReady(this.resource);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }

    }
}
