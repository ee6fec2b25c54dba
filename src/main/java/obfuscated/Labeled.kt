/*
 * Contract for types that supply a display-name string.
 */
package obfuscated

interface Labeled {

    fun getDisplayName(): String
}
