/*
 * A read-only collection backed by positional access. iterator and copyIntoArray both go through
 * asList(), and the list made by createAsList reads get, size and isPartialView back from this
 * object. A subclass supplies get.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

@GwtCompatible
public abstract class ImmutableListView<E> extends com.google.common.collect.q<E> {
    @Override
    public ReadOnlyIterator<E> iterator() {
        return asList().iterator();
    }

    @GwtIncompatible
    @Override
    public int copyIntoArray(final Object[] array, final int n) {
        return asList().copyIntoArray(array, n);
    }

    @Override
    public com.google.common.collect.h<E> createAsList() {
        // The anonymous list keeps no elements of its own, so it always reflects this object's
        // current answers.
        return new com.google.common.collect.h<E>() {
            @Override
            public E get(final int n) {
                return ImmutableListView.this.get(n);
            }

            @Override
            public boolean isPartialView() {
                return ImmutableListView.this.isPartialView();
            }

            @Override
            public int size() {
                return ImmutableListView.this.size();
            }
        };
    }

    // Returns the element at the given position.
    public abstract E get(int index);
}
