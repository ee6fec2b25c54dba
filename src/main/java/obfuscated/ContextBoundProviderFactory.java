/*
 * Provider that builds a new ContextBoundProvider on each get from a context supplied by the
 * injected provider and two dependencies from fixed shared providers.
 */
package obfuscated;

import android.content.Context;

import javax.inject.Provider;

public final class ContextBoundProviderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Dependency> firstProvider;
    public final Provider<Dependency> secondProvider;

    public ContextBoundProviderFactory(final Provider contextProvider) {
        // The two dependency sources are fixed singletons, so only the context source differs
        // between factory instances.
        final Provider first = DefaultProvider.SingletonHolder.INSTANCE;
        final Provider second = SecondaryProvider.SingletonHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        // All three providers are asked again on each call, so whether results are reused depends
        // on them.
        return new ContextBoundProvider(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
