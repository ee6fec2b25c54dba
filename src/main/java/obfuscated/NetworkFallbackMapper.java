/*
 * Maps a trigger value to a network observable: it records that data comes from the network, wraps
 * the network source with a fallback handler subscribed on a background scheduler, adds a
 * FeedCacheWriter side effect for the given key plus an empty action, and delivers on the main
 * thread.
 */
package obfuscated;

public final class NetworkFallbackMapper implements ThrowingFunction {
    public final BooleanRef isFromNetwork;
    public final Observable network;
    public final FeedCache feedCache;
    public final String key;

    public NetworkFallbackMapper(BooleanRef booleanRef, Observable observable, FeedCache feedCache, String str) {
        this.isFromNetwork = booleanRef;
        this.network = observable;
        this.feedCache = feedCache;
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        // Set before the observable is built, so the shared BooleanRef reads true even if no item
        // ever arrives.
        this.isFromNetwork.element = true;
        FallbackHandler fallbackHandler = new FallbackHandler<>();
        Observable observable = new ObservableWithFallback<>(this.network, fallbackHandler).subscribeOn(WorkerSchedulers.background);
        FeedCacheWriter cacheWriter = new FeedCacheWriter(this.feedCache, this.key);
        NoOpFunctions.EmptyAction emptyAction = NoOpFunctions.EMPTY_ACTION;
        return new ObservableSideEffect<>(observable, cacheWriter, emptyAction).observeOn(MainThreadScheduler.get());
    }
}
