/*
 * Represents a keyed item created with a null value, printed as "{Transient} : " followed by its
 * type.
 */
package obfuscated;

import org.jetbrains.annotations.NotNull;

public final class TransientItem extends KeyedItem {
    public TransientItem(@NotNull ValueKey key) {
        super(key, null);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.newBuilder("{Transient} : ").append(getType()).toString();
    }
}
