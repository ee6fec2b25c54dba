/*
 * Lazily yields only the source elements the predicate accepts. Each computeNext call reads from
 * the source until one element passes or the source runs out.
 */
package obfuscated;

import java.util.Iterator;

public final class FilteringIterator extends LazyIterator<Object> {
    public final Iterator source;
    public final ElementPredicate predicate;

    @Override
    public Object computeNext() {
        while (true) {
            if (this.source.hasNext()) {
                Object next = this.source.next();
                // Rejected elements are consumed and cannot be seen again through this iterator.
                if (this.predicate.apply(next)) {
                    return next;
                }
            } else {
                // no elements left: mark the iterator as done
                state = 3;
                return null;
            }
        }
    }

    public FilteringIterator(Iterator iterator, ElementPredicate predicate) {
        this.source = iterator;
        this.predicate = predicate;
    }
}
