/*
 * Stores each accepted value in the cache strategy's map under the key fixed at construction; a
 * later value for the same key replaces the earlier one.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class CacheStoreConsumer implements ValueConsumer {
    public final ApiCacheStrategy cache;
    public final String key;

    @Override
    public final void accept(Object value) {
        ApiCacheStrategy cache = this.cache;
        String key = this.key;
        // Both captured fields must be non-null; these checks throw before the map is touched.
        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(key, "$key");
        cache.cache.put(key, value);
    }

    public CacheStoreConsumer(ApiCacheStrategy cache, String key) {
        this.cache = cache;
        this.key = key;
    }
}
