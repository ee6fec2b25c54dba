/*
 * Keeps a random order of the ints 0 to size-1 with a reverse index, so first, last, next and
 * previous take constant time. Changes return a new instance with a fresh Random seeded from this
 * one and leave this list's arrays unchanged. -1 means none: for first and last on an empty list,
 * and for next and previous at either end.
 */
package obfuscated;

import java.util.Arrays;
import java.util.Random;

public interface ShuffledIntList {

    public static final class ShuffledIntListImpl implements ShuffledIntList {

        /**
         * Must hold each of 0 to length-1 exactly once, since the constructor uses these values as
         * indexes into indexInShuffled.
         */
        public final int[] shuffled;

        public final Random random;

        // Position of each value inside shuffled
        public final int[] indexInShuffled;

        public ShuffledIntListImpl(Random random) {
            this(new int[0], random);
        }

        @Override
        public final ShuffledIntList removeLeading(int count) {
            // Drops the values below count wherever they stand and shifts the rest down by count,
            // keeping their order; e.g. [2,0,3,1] with count 2 gives [0,1].
            int[] values = this.shuffled;
            int[] remaining = new int[values.length - count];
            int removed = 0;
            for (int index = 0; index < values.length; index++) {
                int value = this.shuffled[index];
                if (value < 0 || value >= count) {
                    int[] current = this.shuffled;
                    remaining[index - removed] = current[index] >= 0 ? current[index] - count : current[index];
                } else {
                    removed++;
                }
            }
            return new ShuffledIntListImpl(remaining, new Random(this.random.nextLong()));
        }

        @Override
        public final int previous(int index) {
            // Finds the value's position and returns the value just before it, or -1 at the first
            // position; index must be in 0 to size-1 or the lookup throws.
            int position = this.indexInShuffled[index] - 1;
            if (position >= 0) {
                return this.shuffled[position];
            }
            return -1;
        }

        @Override
        public final int next(int index) {
            // Mirror of previous: the value just after, or -1 at the last position.
            int position = this.indexInShuffled[index] + 1;
            int[] values = this.shuffled;
            if (position < values.length) {
                return values[position];
            }
            return -1;
        }

        @Override
        public final ShuffledIntList insert(int count) {
            // Random insertion points and a random permutation of the new values
            int[] insertionPoints = new int[count];
            int[] insertionValues = new int[count];
            for (int index = 0; index < count; index++) {
                // Each insertion point is a gap from 0 to the old length; duplicates are allowed,
                // so several new values can land side by side.
                insertionPoints[index] = this.random.nextInt(this.shuffled.length + 1);
                Random random = this.random;
                // Inside-out shuffle: moving the value at a random slot to the end and putting
                // index in that slot builds a random permutation of 0 to count-1.
                int swapIndex = random.nextInt(index + 1);
                insertionValues[index] = insertionValues[swapIndex];
                insertionValues[swapIndex] = index + 0;
            }
            // Sorting lets the merge below use the points from left to right.
            Arrays.sort(insertionPoints);
            int[] result = new int[this.shuffled.length + count];
            int oldIndex = 0;
            int newIndex = 0;
            int insertIndex = 0;
            while (true) {
                int[] current = this.shuffled;
                // Once every slot of the result is filled, all old and new values are placed.
                if (newIndex >= current.length + count) {
                    return new ShuffledIntListImpl(result, new Random(this.random.nextLong()));
                }
                // Old values are copied until oldIndex reaches the next insertion point; a point
                // equal to the old length inserts at the end. Old values move up by count because
                // the new values take 0 to count-1. Example: old [1,0], count 1, point 1 gives
                // [2,0,1].
                if (insertIndex >= count || oldIndex != insertionPoints[insertIndex]) {
                    result[newIndex] = current[oldIndex];
                    if (result[newIndex] >= 0) {
                        result[newIndex] = result[newIndex] + count;
                    }
                    oldIndex++;
                } else {
                    result[newIndex] = insertionValues[insertIndex];
                    insertIndex++;
                }
                newIndex++;
            }
        }

        @Override
        public final int first() {
            int[] values = this.shuffled;
            if (values.length > 0) {
                return values[0];
            }
            return -1;
        }

        @Override
        public final int last() {
            int[] values = this.shuffled;
            if (values.length > 0) {
                return values[values.length - 1];
            }
            return -1;
        }

        @Override
        public final ShuffledIntList reshuffle() {
            // The result is empty: it comes from the one-argument constructor, so none of this
            // list's values carry over.
            return new ShuffledIntListImpl(new Random(this.random.nextLong()));
        }

        @Override
        public final int size() {
            return this.shuffled.length;
        }

        public ShuffledIntListImpl(int[] shuffled, Random random) {
            this.shuffled = shuffled;
            this.random = random;
            // Fills the reverse map, e.g. shuffled [2,0,1] gives indexInShuffled [1,2,0].
            this.indexInShuffled = new int[shuffled.length];
            for (int i = 0; i < shuffled.length; i++) {
                this.indexInShuffled[shuffled[i]] = i;
            }
        }
    }

    ShuffledIntList removeLeading(int count);

    int previous(int index);

    int next(int index);

    ShuffledIntList insert(int count);

    int first();

    int last();

    ShuffledIntList reshuffle();

    int size();
}
