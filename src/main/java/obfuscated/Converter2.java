/*
 * Empty generic interface with type parameters F and T; it declares no methods.
 */
package obfuscated;

public interface Converter2<F, T> {
}
