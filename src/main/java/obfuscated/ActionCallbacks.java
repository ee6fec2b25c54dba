/*
 * Callback contract with two no-argument hooks: a primary and a secondary action.
 */
package obfuscated;

public interface ActionCallbacks {
    void onPrimaryAction();
    void onSecondaryAction();
}
