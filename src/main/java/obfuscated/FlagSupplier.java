/*
 * Single-method contract that answers a yes-or-no readiness query.
 */
package obfuscated;

public interface FlagSupplier {

    boolean isReady();
}
