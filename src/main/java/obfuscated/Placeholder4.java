/*
 * Declares no fields or methods, so its instances hold no state.
 */
package obfuscated;

public final class Placeholder4 {
}
