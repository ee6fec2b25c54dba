/*
 * Static helpers for converting to int, plus a List<Integer> view over a slice of an int array.
 * toArray unboxes any collection of Numbers and copies directly when the collection is already
 * such a view. checkedCast rejects a long outside int range, while saturatedCast clamps it.
 * IntArrayAsList reads and writes through to the shared backing array between start (inclusive)
 * and end (exclusive). Indexes in its methods are relative to start, and only toIntArray makes a
 * copy.
 */
package obfuscated;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class Ints {
    public static int[] toArray(Collection<? extends Number> collection) {
        if (collection instanceof IntArrayAsList) {
            return ((IntArrayAsList) collection).toIntArray();
        }
        // The general path works on a snapshot of the collection. A null element throws
        // NullPointerException, and intValue truncates, so 3.9 becomes 3 and the long 4294967297
        // becomes 1.
        Object[] boxedArray = collection.toArray();
        int len = boxedArray.length;
        int[] array = new int[len];
        for (int i = 0; i < len; i++) {
            array[i] = ((Number) Objects.requireNonNull(boxedArray[i])).intValue();
        }
        return array;
    }

    public static int checkedCast(long value) {
        int result = (int) value;
        // A value survives the round trip only if it is in int range; 3000000000L casts to
        // -1294967296, which differs, so checkArgument throws IllegalArgumentException.
        Preconditions.checkArgument(((long) result) == value, "Out of range: %s", value);
        return result;
    }

    public static int saturatedCast(long value) {
        // Out-of-range values clamp to the nearest bound, so 3000000000L gives Integer.MAX_VALUE.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    @GwtCompatible
    public static final class IntArrayAsList extends AbstractList<Integer> implements RandomAccess, Serializable {
        private static final long serialVersionUID = 0;
        /**
         * Shared with whoever created the view and never copied, so writes through set show up in
         * the original array and the other way round.
         */
        public final int[] array;
        public final int start;
        public final int end;

        /**
         * A view over the whole array.
         */
        public IntArrayAsList(int[] array) {
            this(array, 0, array.length);
        }

        @Override
        public boolean contains(Object target) {
            // Only Integer targets can match, so a Long 1L is never found even if 1 is present.
            if (target instanceof Integer) {
                int value = (Integer) target;
                for (int i = start; i < end; i++) {
                    if (array[i] == value) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean equals(@NullableDecl Object object) {
            if (object == this) {
                return true;
            }
            // Between two views, elements are compared directly; any other object goes to
            // AbstractList.equals, which compares element by element with any List.
            if (object instanceof IntArrayAsList) {
                IntArrayAsList that = (IntArrayAsList) object;
                int size = size();
                if (that.size() != size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    if (array[start + i] != that.array[that.start + i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(object);
        }

        @Override
        public int hashCode() {
            int result = 1;
            for (int i = start; i < end; i++) {
                // Same formula as List.hashCode with Integer hashes, so it agrees with any equal
                // List<Integer>; [1, 2] gives 31 * 32 + 2 = 994.
                result = (31 * result) + array[i];
            }
            return result;
        }

        @Override
        public int indexOf(Object target) {
            if (target instanceof Integer) {
                int value = (Integer) target;
                for (int i = start; i < end; i++) {
                    if (array[i] == value) {
                        // The index is relative to the view; with array {5, 7, 9} and start 1,
                        // indexOf(9) is 2 - 1 = 1.
                        return i - start;
                    }
                }
            }
            return -1;
        }

        @Override
        public int lastIndexOf(Object target) {
            if (target instanceof Integer) {
                int value = (Integer) target;
                for (int i = end - 1; i >= start; i--) {
                    if (array[i] == value) {
                        return i - start;
                    }
                }
            }
            return -1;
        }

        @Override
        public List<Integer> subList(int fromIndex, int toIndex) {
            CommonUtils2.checkPositionIndexes(fromIndex, toIndex, size());
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            }
            // The sub-view shares the same array with its bounds shifted by start; a view starting
            // at 2 with subList(1, 3) covers array indexes 3 to 4.
            return new IntArrayAsList(array, start + fromIndex, start + toIndex);
        }

        @Override
        public String toString() {
            // Capacity guesses about five characters per element to cut down on resizing.
            StringBuilder sb = new StringBuilder(size() * 5);
            sb.append('[');
            sb.append(array[start]);
            for (int i = 1 + start; i < end; i++) {
                sb.append(", ");
                sb.append(array[i]);
            }
            sb.append(']');
            return sb.toString();
        }

        public IntArrayAsList(int[] array, int start, int end) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        @Override
        public Integer get(int index) {
            // The index is checked against the view's size, not the array's, so a view cannot
            // reach array elements outside its slice.
            CommonUtils2.checkElementIndex(index, size());
            return array[start + index];
        }

        @Override
        public Integer set(int index, Integer element) {
            CommonUtils2.checkElementIndex(index, size());
            int oldValue = array[start + index];
            // A null element throws NullPointerException before the array is changed.
            array[start + index] = (int) Objects.requireNonNull(element);
            return oldValue;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public int size() {
            return end - start;
        }

        public int[] toIntArray() {
            // Returns an independent copy of just the slice, so later changes to it do not affect
            // the view.
            return Arrays.copyOfRange(array, start, end);
        }
    }
}
