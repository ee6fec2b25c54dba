/*
 * Declares one refresh action with no arguments and no result.
 */
package obfuscated;

public interface Refreshable2 {
    void refresh();
}
