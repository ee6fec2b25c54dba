/*
 * Groups two empty nested interfaces, Listener and Callback, under one enclosing interface.
 */
package obfuscated;

public interface Callbacks2 {

    interface Listener {
    }

    interface Callback {
    }
}
