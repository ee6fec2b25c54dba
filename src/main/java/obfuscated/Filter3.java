/*
 * Declares a two-argument predicate over a value and an empty marker-interface target.
 */
package obfuscated;

public interface Filter3<R> {

    public interface Target {
    }

    boolean matches(R r, Target target);
}
