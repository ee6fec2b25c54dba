/*
 * Orders OrderedItem values ascending by their order field by subtracting one order from the
 * other.
 */
package obfuscated;

import java.util.Comparator;

public final class OrderComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((OrderedItem) obj).order - ((OrderedItem) obj2).order;
    }
}
