/*
 * Iterable that also exposes the comparator that defines its element order.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;

import java.util.Comparator;

@GwtCompatible
public interface SortedIterable<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}
