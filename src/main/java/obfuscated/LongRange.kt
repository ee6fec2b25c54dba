/*
 * Closed Long range whose empty instances, with first above last, all compare equal and hash to
 * -1.
 */
package obfuscated

public class LongRange(start: Long, endInclusive: Long) : LongBounds(start, endInclusive), ClosedValueRange<Long> {

    operator fun contains(value: Long): Boolean {
        return first <= value && value <= last
    }

    /**
     * For example, 1..0 is empty.
     */
    fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        return other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Folds each bound's high and low 32 bits together, then combines them as 31 times first
        // plus last.
        return if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()
    }

    public override fun toString(): String = "$first..$last"

    private companion object {
        init {
            // an empty range is built once when the class is loaded; it is not kept
            LongRange(1, 0)
        }
    }

}
