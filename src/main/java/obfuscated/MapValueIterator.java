/*
 * An iterator over map entries that yields each entry's value through TransformingIterator's
 * transform hook.
 */
package obfuscated;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformingIterator {
    public MapValueIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object map_entry) {
        return ((Map.Entry) map_entry).getValue();
    }
}
