/*
 * A single action with no arguments and no result, run through perform.
 */
package obfuscated;

public interface VoidAction {
    void perform();
}
