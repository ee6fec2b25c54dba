/*
 * Single-method contract: implementers report readiness as a boolean.
 */
package obfuscated;

public interface Validatable {
    boolean isReady();
}
