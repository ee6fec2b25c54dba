/*
 * A callback interface with a single run method that takes nothing and returns nothing.
 */
package obfuscated;

public interface VoidAction3 {
    void run();
}
