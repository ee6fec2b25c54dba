/*
 * Consumer that puts each accepted value into the strategy's cache under the single key fixed at
 * construction.
 */
package obfuscated;

public final class MapPutConsumer implements m51 {
    public final ApiCacheStrategy strategy;
    public final String key;

    public MapPutConsumer(ApiCacheStrategy strategy, String key) {
        this.strategy = strategy;
        this.key = key;
    }

    @Override
    public final void accept(Object value) {
        this.strategy.cache.put(this.key, value);
    }
}
