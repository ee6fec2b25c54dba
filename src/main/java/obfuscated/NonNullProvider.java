package obfuscated;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Passes a value through only after a null check: the supplier's value (getValue), or the
 * analytics module's service (get).
 */
public final class NonNullProvider implements ValueSupplier, Provider {


    public final ValueSupplier<ProvidedInstance> provider;
    public final AnalyticsModule module;

    public NonNullProvider(ValueSupplier provider) {
        this.provider = provider;
        this.module = null;
    }

    public NonNullProvider(AnalyticsModule module) {
        this.provider = null;
        this.module = module;
    }

    @Override
    public final Object getValue() {
        ProvidedInstance instance = provider.getValue();
        ShareUtils2.checkNotNull(instance);
        return instance;
    }

    @Override
    public final Object get() {
        AnalyticsService service = module.service;
        // A null service throws NullPointerException with this message instead of being handed to
        // callers.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
