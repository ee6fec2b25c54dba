/*
 * Pairs a Glide MultiModelLoaderFactory, built from the given pool of throwable lists, with a
 * cache that maps each model class to its list of model loaders.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
    public final Entries cache;

    public final MultiModelLoaderFactory factory;

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> pool) {
        MultiModelLoaderFactory multiModelLoaderFactory = new MultiModelLoaderFactory(pool);
        cache = new Entries();
        factory = multiModelLoaderFactory;
    }

    public static final class Entries {
        /**
         * Keys are model classes and values are Entry objects.
         */
        public final HashMap entries = new HashMap();

        public final <Model> void register(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            Entry<Model> entry = new Entry<>(loaders);
            // Registering the same model class twice throws IllegalStateException; put has already
            // run, so the map then holds the newer entry.
            if (entries.put(modelClass, entry) != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        public static final class Entry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public Entry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
