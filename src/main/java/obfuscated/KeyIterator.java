/*
 * transform turns each element into its key; an element that is not a Map.Entry fails with
 * ClassCastException.
 */
package obfuscated;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator extends TransformingIterator {
    
    @Override
    public final Object transform(final Object entry) {
        return ((Map.Entry) entry).getKey();
    }

    public KeyIterator(final Iterator iterator) {
        super(iterator);
    }
}
