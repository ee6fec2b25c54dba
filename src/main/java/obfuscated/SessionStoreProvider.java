/*
 * Supplies the sync callbacks object, taking the data store value when ManagerConfig.fromContext
 * returns null for the context and the preferences value otherwise.
 */
package obfuscated;

import android.content.Context;

public final class SessionStoreProvider implements ValueSupplier {
    public final ValueSupplier<Context> contextProvider;
    public final ValueSupplier<NotificationHub> dataStoreProvider;
    public final ValueSupplier<PreferencesStore> preferencesProvider;

    public SessionStoreProvider(ValueSupplier<Context> contextProvider, ValueSupplier<NotificationHub> dataStoreProvider, ValueSupplier<PreferencesStore> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // obfuscated.ValueSupplier
    public final Object getValue() {
        // The context provider must be a ContextSupplier, otherwise this cast throws
        // ClassCastException.
        Context context = ((ContextSupplier) this.contextProvider).getValue();
        // Both providers are wrapped before the choice, and only the selected wrapper's get is
        // called.
        LazyProvider2 dataStoreLazy = LazyFactory.lazy(this.dataStoreProvider);
        LazyProvider2 preferencesLazy = LazyFactory.lazy(this.preferencesProvider);
        // The chosen value must be castable to SyncCallbacks.
        SyncCallbacks callbacks = (SyncCallbacks) (ManagerConfig.fromContext(context) == null ? dataStoreLazy.get() : preferencesLazy.get());
        ShareUtils2.checkNotNull(callbacks);
        return callbacks;
    }
}
