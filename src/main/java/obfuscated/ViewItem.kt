/*
 * Abstract item contract for copying, matching and labelling. toString is final and always returns
 * the display name of getType's result.
 */
package obfuscated

abstract class ViewItem {
    abstract fun copy(): ViewItem
    abstract fun matches(
        other: MatchTarget?,
        type: DescriptorWithVisibility,
        visibility: DescriptorVisibility,
    ): Boolean

    abstract fun getLabel(): String
    abstract fun getType(): Visibility

    final override fun toString(): String {
        return getType().displayName()
    }
}
