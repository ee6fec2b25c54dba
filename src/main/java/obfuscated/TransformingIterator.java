/*
 * Adapts a source iterator by passing each element through the subclass's transform as next() is
 * called. hasNext and remove go straight to the backing iterator, so removal follows the source's
 * rules and applies to the source element last returned.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;

import java.util.Iterator;
import java.util.Objects;

@GwtCompatible
public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> backingIterator;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final T next() {
        Iterator<? extends F> it = this.backingIterator;
        return transform(it.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        Iterator<? extends F> it = this.backingIterator;
        it.remove();
    }

    public TransformingIterator(Iterator<? extends F> it) {
        // A null iterator is rejected here with NullPointerException, before any call could reach
        // it.
        Objects.requireNonNull(it);
        this.backingIterator = it;
    }

    public abstract T transform(F f);
}
