/*
 * Each getValue call takes a Context from the wrapped supplier and returns
 * ManagerConfig.fromContext of it.
 */
package obfuscated;

import android.content.Context;

import androidx.annotation.Nullable;

public final class ContextProviderWrapper implements ValueSupplier {
    public final ValueSupplier<Context> contextProvider;

    public ContextProviderWrapper(ValueSupplier<Context> valueSupplier) {
        this.contextProvider = valueSupplier;
    }

    @Override
    @Nullable
    public final Object getValue() {
        // The wrapped supplier must be a ContextSupplier, or this cast throws ClassCastException.
        return ManagerConfig.fromContext(((ContextSupplier) this.contextProvider).getValue());
    }
}
