/*
 * A type constructor built around one projection: it has no descriptor and no parameters, is not
 * denotable, and reports one supertype taken from that projection.
 */
package obfuscated

internal class CapturedTypeConstructor(override val projection: Value) :
    Projectable {

    init {
        // Reads the projection kind once; the value is not kept
        projection.projectionKind
    }

    override fun getDeclarationDescriptor(): gu0? = null

    override fun isDenotable(): Boolean = false

    override fun getParameters(): List<TypeParameter> = emptyList()

    override val supertypes: Collection<ValueKey>
        get() = listOf(if (projection.projectionKind == Variance2.OUT_VARIANCE) projection.type else getBuiltIns().nullableAnyType)

    var supertypeCache: SupertypeCache? = null

    override fun getBuiltIns() = projection.type.style.getBuiltIns()

    override fun toString() = "CapturedTypeConstructor($projection)"
}
