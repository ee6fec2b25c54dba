/*
 * Shared singleton Provider7 whose get always returns null, whatever state DeferredProvider is in.
 */
package obfuscated;

public final class NullValueSupplier implements Provider7 {
    public static final NullValueSupplier INSTANCE = new NullValueSupplier();
    @Override
    public final Object get() {
        int stateDefault = DeferredProvider.STATE_DEFAULT;
        return null;
    }
}
