/*
 * Model element that can be released and reports its type and active state.
 */
package obfuscated

interface Releasable3 : ModelElement {
    fun release()

    val type: ChatRepository5

    val isActive: Boolean
}
