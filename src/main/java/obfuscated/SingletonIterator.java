/*
 * Unmodifiable iterator that yields its single value once; after that, hasNext is false and next
 * throws NoSuchElementException. A null value is returned like any other value.
 */
package obfuscated;

import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator<Object> {
    public boolean consumed = false;
    public final Object value;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        throw new NoSuchElementException();
    }
}
