/*
 * ValueHolder4 fixed to String values, with no members of its own.
 */
package obfuscated;

public final class StringWrapper extends ValueHolder4<String> {
}
