/*
 * Request priorities with a numeric value for lookup, an Android thread priority and a display
 * name returned by toString().
 */
package app.selravo.network;

public enum Priority {

    PRIORITY_HIGHEST(0, 7, "Highest"),
    /**
     * Elevated from normal priority
     */
    PRIORITY_HIGH(1, 8, "High"),
    PRIORITY_NORMAL(2, 9, "Normal"),
    PRIORITY_LOW(3, 10, "Low"),
    PRIORITY_LOWEST(4, 19, "Lowest");

    private final int value;
    /**
     * Given to Process.setThreadPriority; larger numbers mean less favoured, so PRIORITY_LOWEST's
     * 19 is the weakest.
     */
    private final int threadPriority;
    private final String name;

    Priority(int value, int threadPriority, String name) {
        this.value = value;
        this.threadPriority = threadPriority;
        this.name = name;
    }

    public static Priority fromValue(int value) {
        return fromValue(value, PRIORITY_LOW);
    }

    /**
     * Matches on value, not ordinal; a value with no match, such as 7, returns defaultt, and the
     * one-argument form uses PRIORITY_LOW.
     */
    public static Priority fromValue(int value, Priority defaultt) {
        for (Priority p : Priority.values()) {
            if (value == p.getValue()) {
                return p;
            }
        }
        return defaultt;
    }

    /**
     * Compares against Glide's priority ordinals; Glide LOW maps to PRIORITY_LOWEST, skipping
     * PRIORITY_LOW, and any unmatched ordinal gives PRIORITY_NORMAL.
     */
    public static Priority mapGlideToNwPriority(int value) {
        if (com.bumptech.glide.Priority.IMMEDIATE.ordinal() == value) {
            return PRIORITY_HIGHEST;
        } else if (com.bumptech.glide.Priority.HIGH.ordinal() == value) {
            return PRIORITY_HIGH;
        } else if (com.bumptech.glide.Priority.NORMAL.ordinal() == value) {
            return PRIORITY_NORMAL;
        } else if (com.bumptech.glide.Priority.LOW.ordinal() == value) {
            return PRIORITY_LOWEST;
        }
        return PRIORITY_NORMAL;
    }

    public int getThreadPriority() {
        return threadPriority;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}
