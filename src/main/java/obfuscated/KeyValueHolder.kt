/*
 * Declares an empty generic marker interface parameterized by key and value types.
 */
package obfuscated

public interface KeyValueHolder<K, V>
