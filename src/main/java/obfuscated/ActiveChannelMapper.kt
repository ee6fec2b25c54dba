/*
 * Returns the key's style element when it is an AudioElement, otherwise null.
 */
package obfuscated

object ActiveChannelMapper : LambdaBase<AudioElement?>(1), Function1<ValueKey, AudioElement?> {
    override fun invoke(key: ValueKey): AudioElement? {
        val element = key.getStyle().getElement()
        return element as? AudioElement
    }
}
