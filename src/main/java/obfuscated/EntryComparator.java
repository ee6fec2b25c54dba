/*
 * Orders RankedEntry objects by ascending rank and breaks ties with the keys' compareTo, so rank 1
 * comes before rank 2 whatever their keys.
 */
package obfuscated;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    public static final EntryComparator INSTANCE = new EntryComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        RankedEntry entry = (RankedEntry) obj;
        RankedEntry entry2 = (RankedEntry) obj2;
        int compare = Integer.compare(entry.rank, entry2.rank);
        return compare == 0 ? entry.key.compareTo(entry2.key) : compare;
    }
}
