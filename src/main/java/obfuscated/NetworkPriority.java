/*
 * Maps five network priority levels to an integer value from 0 to 4, a thread priority, and a
 * display name that toString returns.
 */
package obfuscated;

public enum NetworkPriority {
    PRIORITY_HIGHEST(0, 7, "Highest"),
    PRIORITY_HIGH(1, 8, "High"),
    PRIORITY_NORMAL(2, 9, "Normal"),
    PRIORITY_LOW(3, 10, "Low"),
    PRIORITY_LOWEST(4, 19, "Lowest");

    private final int value;
    private final String name;
    private final int threadPriority;

    NetworkPriority(int value, int threadPriority, String name) {
        this.value = value;
        this.threadPriority = threadPriority;
        this.name = name;
    }

    /**
     * Unknown values fall back to PRIORITY_LOW, so fromValue(7) gives PRIORITY_LOW while
     * fromValue(2) gives PRIORITY_NORMAL.
     */
    public static NetworkPriority fromValue(int value) {
        return fromValue(value, PRIORITY_LOW);
    }

    /**
     * Matches the argument against Glide Priority ordinals. Glide LOW maps to PRIORITY_LOWEST
     * rather than PRIORITY_LOW, and any ordinal outside the four checked values gives
     * PRIORITY_NORMAL.
     */
    public static NetworkPriority mapGlideToNwPriority(int ordinal) {
        if (com.bumptech.glide.Priority.IMMEDIATE.ordinal() == ordinal) {
            return PRIORITY_HIGHEST;
        } else if (com.bumptech.glide.Priority.HIGH.ordinal() == ordinal) {
            return PRIORITY_HIGH;
        } else if (com.bumptech.glide.Priority.NORMAL.ordinal() == ordinal) {
            return PRIORITY_NORMAL;
        } else if (com.bumptech.glide.Priority.LOW.ordinal() == ordinal) {
            return PRIORITY_LOWEST;
        } else {
            return PRIORITY_NORMAL;
        }
    }

    /**
     * Scans values() in order and returns the first constant whose value matches; the result is
     * null when nothing matches and defaultPriority is null.
     */
    public static NetworkPriority fromValue(int value, NetworkPriority defaultPriority) {
        for (NetworkPriority priority : values()) {
            if (value == priority.getValue()) {
                return priority;
            }
        }
        return defaultPriority;
    }

    public int getThreadPriority() {
        return this.threadPriority;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
