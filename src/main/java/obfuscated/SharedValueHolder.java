/*
 * Holds one nullable value together with a PairHolder. exchangePair writes both arguments into the
 * pair, replacing whatever it held, and returns the current value without changing it.
 */
package obfuscated;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class SharedValueHolder<T> {
    public final PairHolder<T> pair = new PairHolder<>();
    @Nullable
    public T value;

    public SharedValueHolder(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final Object exchangePair(Object first, Object second) {
        PairHolder<T> pairHolder = this.pair;
        pairHolder.first = first;
        pairHolder.second = second;
        // The value is returned as set in the constructor or by a direct field write; this method
        // never changes it.
        return this.value;
    }
}
