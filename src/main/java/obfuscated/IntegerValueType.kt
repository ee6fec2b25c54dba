/*
 * Placeholder type with no supertypes, declaration or parameters; it is not denotable, and
 * getBuiltIns always throws NullPointerException.
 */
package obfuscated

internal class IntegerValueType : Key2 {

    override fun getSupertypes(): Collection<ValueKey>? = null

    override fun getDeclarationDescriptor(): ClassifierDescriptor? = null

    override fun isDenotable(): Boolean = false

    override fun getParameters(): List<TypeParameter> = emptyList()

    override fun getBuiltIns(): BuiltIns {
        throw NullPointerException()
    }

    override fun toString(): String = "IntegerValueType(0)"
}
