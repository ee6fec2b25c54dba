/*
 * Searches the disk cache for already transformed results and starts loading the first one a
 * registered loader can read. isCancelled walks pairs of cache key and registered resource class,
 * builds a ResourceDiskCacheKey for each and asks the disk cache for a file; a hit yields that
 * file's model loaders, which are tried in turn. The indices and loaders live in fields, so a
 * later call resumes where the last one stopped. The started fetcher reports back through
 * onDataReady or onLoadFailed.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public final class DataCacheGenerator implements CancelableRequest, DataFetcher.DataCallback<Object> {
    public int pathIndex;
    public CacheKey sourceKey;
    public List<ModelLoader<File, ?>> loaders;
    public int loaderIndex;
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;
    public ResourceDiskCacheKey cacheKey;
    /**
     * Starts at -1 so the first increment lands on class 0 for key 0.
     */
    public int sourceIndex = -1;
    public final DecodeJobHelper<?> model;
    public final CancelableRequest.Listener callback;

    public DataCacheGenerator(DecodeJobHelper<?> helper, CancelableRequest.Listener listener) {
        this.model = helper;
        this.callback = listener;
    }

    @Override
    public final boolean isCancelled() {
        try {
            List<CacheKey> loadKeys = this.model.getCacheKeys();
            if (loadKeys.isEmpty()) {
                return false;
            }
            List<Class<?>> resourceClasses = this.model.getRegisteredResourceClasses();
            if (resourceClasses.isEmpty()) {
                // With no resource classes, a File transcode target returns false and any other
                // target throws, since no load path exists.
                if (!File.class.equals(this.model.transcodeClass)) {
                    throw new IllegalStateException("Failed to find any load path from " + this.model.requestModel.getClass() + " to " + this.model.transcodeClass);
                }
                return false;
            }
            while (true) {
                if (loaders != null && loaderIndex < loaders.size()) {
                    loadData = null;
                    boolean hasNextModelLoader = false;
                    while (!hasNextModelLoader && loaderIndex < loaders.size()) {
                        ModelLoader modelLoader = loaders.get(loaderIndex++);
                        File file = cacheFile;
                        DecodeJobHelper<?> helper = this.model;
                        loadData = modelLoader.buildLoadData(file, helper.width, helper.height, helper.options);
                        // The first loader whose load data exists and whose data class has a load
                        // path is started, and the call returns true; if none qualifies, the call
                        // returns false.
                        if (loadData != null && this.model.hasLoadPath(loadData.fetcher.getDataClass())) {
                            loadData.fetcher.loadData(this.model.priority, this);
                            hasNextModelLoader = true;
                        }
                    }
                    return hasNextModelLoader;
                }
                // Advances the class first and wraps to the next key. With 2 keys and 3 classes
                // the pairs go (0,0), (0,1), (0,2), (1,0), and the search ends after (1,2).
                sourceIndex += 1;
                if (sourceIndex >= resourceClasses.size()) {
                    pathIndex += 1;
                    if (pathIndex >= loadKeys.size()) {
                        return false;
                    }
                    sourceIndex = 0;
                }
                CacheKey sourceId = loadKeys.get(pathIndex);
                Class<?> cls = resourceClasses.get(sourceIndex);
                FrameTransformation transformation = this.model.getTransformation(cls);
                DecodeJobHelper<?> helper = this.model;
                this.cacheKey = new ResourceDiskCacheKey(helper.context.arrayPool, sourceId, helper.signature, helper.width, helper.height, transformation, cls, helper.options);
                File file = helper.getDiskCache().get(this.cacheKey);
                this.cacheFile = file;
                if (file != null) {
                    this.sourceKey = sourceId;
                    this.loaders = this.model.context.registry.getModelLoaders(file);
                    this.loaderIndex = 0;
                }
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void cancel() {
        // Read once into a local because the search resets the volatile field to null.
        ModelLoader.LoadData<?> loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        this.callback.onSuccess(this.sourceKey, obj, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.cacheKey);
    }

    @Override
    public final void onLoadFailed(@NonNull Exception exc) {
        this.callback.onError(this.cacheKey, exc, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
