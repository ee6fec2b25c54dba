/*
 * Narrows SimpleQueue so that poll() is marked as possibly returning null.
 */
package obfuscated;

import io.reactivex.internal.fuseable.SimpleQueue;

import io.reactivex.annotations.Nullable;

public interface NullableSimpleQueue<T> extends SimpleQueue<T> {
    @Override
    @Nullable
    T poll();
}
