/*
 * Supplies a single int value through getNumber().
 */
package obfuscated;

public interface NumberProvider {

    int getNumber();
}
