/*
 * Stores a value under a screen key whose type argument fixes the value's type.
 */
package obfuscated

public interface TypedValueStore {
    fun <T : MessageItem> putValue(key: BaseScreen<T>, value: T)
}
