/*
 * Argument checks shared by callers, together with a single stateless Sentinel instance.
 */
package obfuscated;

public final class Preconditions3 {

    public static final Sentinel SENTINEL = new Sentinel();

    /**
     * Returns the value unchanged when it is above zero; zero or a negative value, e.g. 0, throws
     * with a message naming the argument.
     */
    public static int requirePositive(int value, String valueName) {
        if(value <= 0) {
            throw new IllegalArgumentException(valueName + " > 0 required but it was " + value);
        }
        return value;
    }

    public static final class Sentinel {
    }

}
