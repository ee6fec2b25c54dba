/*
 * Compares values by the integer ranks stored in rankMap; compare subtracts the two ranks, so the
 * value with the lower rank sorts first. equals and hashCode depend only on rankMap, so two
 * orderings with equal maps are equal.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;

import java.io.Serializable;
import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class ExplicitOrdering<T> extends Ordering<T> implements Serializable {
    private static final long serialVersionUID = 0;
    public final com.google.common.collect.j<T, Integer> rankMap;

    public ExplicitOrdering(List<T> valuesInOrder) {
        this(com.google.common.collect.u.b(valuesInOrder));
    }

    public ExplicitOrdering(com.google.common.collect.j<T, Integer> rankMap2) {
        this.rankMap = rankMap2;
    }

    @Override
    public int compare(T t, T t2) {
        // A negative result means t sorts first; for ranks 0 and 2 the result is -2.
        return rankOf(t) - rankOf(t2);
    }

    @Override
    public boolean equals(@NullableDecl Object obj) {
        if (obj instanceof ExplicitOrdering) {
            return this.rankMap.equals(((ExplicitOrdering) obj).rankMap);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.rankMap.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("Ordering.explicit(").append(this.rankMap.keySet()).append(")").toString();
    }

    public final int rankOf(T value) {
        Integer rank = this.rankMap.get(value);
        // A value that is absent from rankMap cannot be placed, so it raises
        // IncompatibleValueException instead of sorting anywhere.
        if (rank == null) {
            throw new Ordering.IncompatibleValueException(value);
        }
        return rank;
    }
}
