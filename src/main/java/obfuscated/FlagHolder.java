/*
 * Keeps bit flags in one int; hasFlag is true only when every bit of the mask is set, so
 * hasFlag(0) is always true.
 */
package obfuscated;

public abstract class FlagHolder {
    public int flags;

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final boolean isTransitionFlagSet() {
        return hasFlag(268435456);
    }

    public final boolean isSignFlagSet() {
        return hasFlag(Integer.MIN_VALUE);
    }
}
