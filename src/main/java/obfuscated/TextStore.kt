/*
 * Contract for reading, replacing and clearing a single stored string.
 */
package obfuscated

interface TextStore {
    fun getText(): String
    fun setText(text: String)
    fun clear()
}
