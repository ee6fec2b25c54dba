/*
 * Holds one Wrapped reference, set once at construction.
 */
package obfuscated;

public final class Wrapper {

    public final Wrapped wrapped;

    public Wrapper(Wrapped wrapped) {
        this.wrapped = wrapped;
    }
}
