/*
 * Puts each accepted value into the owning ApiCacheStrategy's cache, under the key captured at
 * construction, as the raw Object it receives.
 */
package obfuscated;

public final class MapPutConsumer2 implements Consumer {
    public final ApiCacheStrategy owner;
    public final String key;

    public MapPutConsumer2(ApiCacheStrategy apiCacheStrategy, String key) {
        this.owner = apiCacheStrategy;
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        ApiCacheStrategy owner = this.owner;
        String key = this.key;
        owner.cache.put(key, obj);
    }
}
