/*
 * Callback with a single action method that takes no arguments and returns nothing.
 */
package obfuscated;

public interface Callback2 {

    void invoke();

}
