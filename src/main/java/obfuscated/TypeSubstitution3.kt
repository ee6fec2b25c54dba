/*
 * Holds a descriptor, its arguments and a map from parameters to arguments, chained to an
 * enclosing instance through parent; only create can build one.
 */
package obfuscated

class TypeSubstitution3 private constructor(
    val parent: TypeSubstitution3?,
    val descriptor: FlowProvider,
    val arguments: List<Value>,
    val substitutions: Map<TypeParameter, Value>
) {
    /**
     * Recurses up the parent chain and returns true if any level holds an equal descriptor.
     */
    fun containsDescriptor(descriptor: FlowProvider): Boolean =
        this.descriptor == descriptor || parent?.containsDescriptor(descriptor) ?: false

    companion object {
        fun create(parent: TypeSubstitution3?, typeAliasDescriptor: FlowProvider, arguments: List<Value>): TypeSubstitution3 {
            val parametersOriginal = typeAliasDescriptor.typeConstructor.parameters.map { it.original }
            // zip drops unmatched extras, so three parameters with two arguments map only the
            // first two.
            val toList = parametersOriginal.zip(arguments)
            val toMap = toList.toMap()

            return TypeSubstitution3(
                parent,
                typeAliasDescriptor,
                arguments,
                toMap
            )


        }


    }

}
