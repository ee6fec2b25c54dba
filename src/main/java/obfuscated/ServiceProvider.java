/*
 * Provider that builds a new DataRepository on every get from the current values of its context,
 * network client and local store providers. The dispatcher provider is not passed in but fixed to
 * the DispatcherProvider singleton by the constructor.
 */
package obfuscated;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<NetworkClient2> networkClientProvider;
    public final Provider<LocalStore> localStoreProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        NetworkClient2 networkClient = this.networkClientProvider.get();
        LocalStore localStore = this.localStoreProvider.get();
        // Resolved, but not handed to the repository
        Dispatcher dispatcher = this.dispatcherProvider.get();
        return new DataRepository(context, networkClient, localStore);
    }

    /**
     * Raw Provider parameters go into typed fields unchecked, so a provider of the wrong type
     * fails only when get casts its value.
     */
    public ServiceProvider(Provider contextProvider, Provider networkClientProvider, Provider localStoreProvider) {
        DispatcherProvider dispatcherFactory = DispatcherProvider.SingletonHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.networkClientProvider = networkClientProvider;
        this.localStoreProvider = localStoreProvider;
        this.dispatcherProvider = dispatcherFactory;
    }
}
