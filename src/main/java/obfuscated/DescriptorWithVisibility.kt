/*
 * Type reference that also reports its visibility and whether it is visible, final or abstract.
 */
package obfuscated

interface DescriptorWithVisibility : TypeReference {
    val visibility: Visibility

    fun isVisible(): Boolean

    fun isFinal(): Boolean

    fun isAbstract(): Boolean
}
