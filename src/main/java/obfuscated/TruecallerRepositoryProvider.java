/*
 * Supplier that builds a new AssetPackStateManager on every getValue call from nine injected
 * suppliers. Seven are asked for their value right away. The event tracker and executor suppliers
 * are wrapped by ProviderUtils.lazy, so the manager receives LazyValue handles for those two. The
 * manager's constructor takes the session store, event tracker, network client, clock and
 * executor.
 */
package obfuscated;

import java.util.concurrent.Executor;

public final class TruecallerRepositoryProvider implements ValueSupplier {
    /**
     * Each supplier field is fixed at construction; the objects they yield are fetched on each
     * getValue, not here.
     */
    public final ValueSupplier<SessionStore> sessionStoreProvider;

    public final ValueSupplier<SyncCallbacks> eventTrackerProvider;

    public final ValueSupplier<NetworkClient> networkClientProvider;

    public final ValueSupplier<SdkConfig> sdkConfigProvider;

    public final ValueSupplier<Cache2> cacheProvider;

    public final ValueSupplier<ProgressRegistry> loggerProvider;

    public final ValueSupplier<Clock4> clockProvider;

    public final ValueSupplier<Executor> executorProvider;

    public final ValueSupplier<ApiErrorHandler> errorHandlerProvider;

    public TruecallerRepositoryProvider(ValueSupplier<SessionStore> sessionStoreProvider,
            ValueSupplier<SyncCallbacks> eventTrackerProvider, ValueSupplier<NetworkClient> networkClientProvider,
            ValueSupplier<SdkConfig> sdkConfigProvider, ValueSupplier<Cache2> cacheProvider,
            ValueSupplier<ProgressRegistry> loggerProvider, ValueSupplier<Clock4> clockProvider,
            ValueSupplier<Executor> executorProvider, ValueSupplier<ApiErrorHandler> errorHandlerProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.networkClientProvider = networkClientProvider;
        this.sdkConfigProvider = sdkConfigProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public final Object getValue() {
        // Suppliers are queried in field order, one call each, on every getValue.
        SessionStore sessionStore = (SessionStore)sessionStoreProvider.getValue();
        // Passed on as a LazyValue wrapper rather than a value taken here.
        LazyValue eventTracker = ProviderUtils.lazy(eventTrackerProvider);
        NetworkClient networkClient = (NetworkClient)networkClientProvider.getValue();
        SdkConfig sdkConfig = sdkConfigProvider.getValue();
        Cache2 cache = (Cache2)cacheProvider.getValue();
        ProgressRegistry logger = (ProgressRegistry)loggerProvider.getValue();
        Clock4 clock = (Clock4)clockProvider.getValue();
        LazyValue executor = ProviderUtils.lazy(executorProvider);
        ApiErrorHandler errorHandler = errorHandlerProvider.getValue();
        Object shared = AssetPackStateManager.SHARED;
        // Each call returns a new manager, so any sharing has to be done by whoever calls
        // getValue.
        return new AssetPackStateManager(sessionStore, eventTracker, networkClient, clock, executor);
    }
}
