package obfuscated;

/**
 * Passes the supplier's value through only after checkNotNull has run on it.
 */
public final class NonNullProvider implements ValueSupplier {


    public final ValueSupplier<ProvidedInstance> provider;

    public NonNullProvider(ValueSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final Object getValue() {
        ProvidedInstance instance = provider.getValue();
        ShareUtils2.checkNotNull(instance);
        return instance;
    }
}
