package obfuscated;

import java.util.NoSuchElementException;

/**
 * A cursor over {@code long} values.
 */
public interface LongCursor {

    /**
     * Cursor without any elements.
     */
    LongCursor EMPTY = new LongCursor() {
        // EMPTY never advances. Reading either value throws NoSuchElementException.
        @Override
        public boolean next() {
            return false;
        }

        @Override
        public long getFirstValue() {
            throw new NoSuchElementException();
        }

        @Override
        public long getLastValue() {
            throw new NoSuchElementException();
        }
    };

    /**
     * Advance the cursor to the next position.
     *
     * @return {@code false} when the end has been reached.
     */
    boolean next();

    /**
     * Callers should read values only after next() has returned true. EMPTY enforces this by
     * throwing.
     */
    long getFirstValue();

    long getLastValue();
}
