/*
 * Lifecycle observer for one menu provider. On the event returned by upTo for the given state, it
 * adds the provider to the registry. On ON_DESTROY, it removes the provider through
 * removeProvider. On the event returned by downFrom, it only drops the provider from the providers
 * list and runs the invalidate callback.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds, hides or removes a menu provider as the lifecycle moves across the given state.
 */
public final class MenuLifecycleObserver implements androidx.lifecycle.f {
    public final MenuProviderRegistry registry;
    public final androidx.lifecycle.e.c state;
    public final MenuProviderEntry provider;

    public MenuLifecycleObserver(MenuProviderRegistry registry, androidx.lifecycle.e.c state, MenuProviderEntry provider) {
        this.registry = registry;
        this.state = state;
        this.provider = provider;
    }

    @Override
    public final void d(LifecycleOwner source, androidx.lifecycle.e.b event) {
        if (event == androidx.lifecycle.e.b.upTo(state)) {
            registry.addProvider(provider);
        } else if (event == androidx.lifecycle.e.b.ON_DESTROY) {
            registry.removeProvider(provider);
        } else if (event == androidx.lifecycle.e.b.downFrom(state)) {
            registry.providers.remove(provider);
            registry.invalidateCallback.run();
        }
    }
}
