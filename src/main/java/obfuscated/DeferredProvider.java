/*
 * Holds a provider that may not be available yet, with NullValueSupplier.INSTANCE marking the
 * empty state. addListener passes the provider to the new listener at once if it is set, and
 * otherwise chains the listener onto the one already stored. get always delegates to whatever
 * provider is current.
 */
package obfuscated;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

public final class DeferredProvider<T> implements Provider7<T>, DeferredValue<T> {
    public static final int STATE_DEFAULT = 0;
    @GuardedBy("this")
    public DeferredValue.ProviderListener<T> listener;
    /**
     * Volatile so that the unlocked first read in addListener sees a provider published by another
     * thread.
     */
    public volatile Provider7<T> provider;

    public DeferredProvider(DeferredValue.ProviderListener<T> listener, Provider7<T> provider2) {
        this.listener = listener;
        this.provider = provider2;
    }

    public final void addListener(@NonNull DeferredValue.ProviderListener<T> listener2) {
        Provider7<T> local;
        Provider7<T> provider2 = this.provider;
        NullValueSupplier nullValueSupplier = NullValueSupplier.INSTANCE;
        if (provider2 != nullValueSupplier) {
            listener2.onReady(provider2);
            return;
        }
        boolean complete = false;
        // Checking and chaining under one lock keeps two concurrent calls from overwriting each
        // other's listener.
        synchronized (this) {
            // Re-check under the lock; the provider may have been set meanwhile.
            local = this.provider;
            if (local != nullValueSupplier) {
                complete = true;
            } else {
                DeferredValue.ProviderListener<T> previous = this.listener;
                this.listener = new ListenerChain(previous, listener2);
            }
        }
        // Called after the lock is released, so the listener's code never runs while this monitor
        // is held.
        if (complete) {
            listener2.onReady(local);
        }
    }

    @Override // obfuscated.Provider7
    public final T get() {
        return this.provider.get();
    }
}
