/*
 * Base for substitutions mapping a ValueKey to a replacement Value, or null for none. Other hooks
 * default to pass-through or false. isEmpty holds only for EmptyTypeSubstitution, shared as EMPTY,
 * which substitutes nothing.
 */
package obfuscated

abstract class TypeSubstitution() {

    abstract fun substitute(key: ValueKey): Value?

    open fun isEmpty(): Boolean = this is EmptyTypeSubstitution

    open val isTrivial: Boolean
        get() = false

    open fun approximatesTypes(): Boolean = false

    open fun filterAnnotations(annotations: Annotations): Annotations = annotations

    open fun prepareTopLevelType(topLevelType: ValueKey, position: Variance2): ValueKey =
        topLevelType

    companion object {
        @JvmField
        val EMPTY = EmptyTypeSubstitution()
    }

    class EmptyTypeSubstitution : TypeSubstitution() {
        override fun substitute(key: ValueKey): Value? = null

        override fun toString(): String = "Empty TypeSubstitution"

    }

}
