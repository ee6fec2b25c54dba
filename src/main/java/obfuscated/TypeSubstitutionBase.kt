/*
 * Creates substitutions from a type constructor and its arguments; subclasses resolve keys only by
 * the constructor held in the key's style.
 */
package obfuscated

/**
 * Base implementation of type substitutions that look up the substitution by the type's constructor.
 */
internal abstract class TypeSubstitutionBase : TypeSubstitution() {
    /**
     * Keys with the same style always get the same substitution.
     */
    final override fun substitute(key: ValueKey): Value? = findSubstitution(key.style)

    abstract fun findSubstitution(key: TypeConstructor): Value?

    companion object {
        @JvmStatic
        fun createSubstitution(typeConstructor: TypeConstructor, arguments: List<Value>): TypeSubstitution {
            val parameters = typeConstructor.parameters
            // A last parameter captured from outer selects a map keyed by each parameter's
            // constructor; zip drops unmatched extras, so three parameters and two arguments give
            // two entries.
            return if (parameters.lastOrNull()?.isCapturedFromOuter == true) {
                MapSubstitution(typeConstructor.parameters.map { it.typeConstructor }.zip(arguments).toMap(), false)
            } else {
                IndexedSubstitution(parameters.toTypedArray(), arguments.toTypedArray(), false)
            }
        }

        @JvmStatic
        fun createFromKotlinType(type: ValueKey): TypeSubstitution =
            createSubstitution(type.style, type.items)
    }
}
