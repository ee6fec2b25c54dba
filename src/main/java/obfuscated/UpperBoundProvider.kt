/*
 * Deferred no-argument block that asks the resolver's eraser for a type parameter's upper bound,
 * passing the type's nullability and the attributes copied with the constructor descriptor's
 * default type, or null without a descriptor.
 */
package obfuscated

class UpperBoundProvider(
        resolver: TypeResolver,
        private val parameter: TypeParameter,
        private val javaType: TypeDescriptor2,
        private val attr: JavaTypeAttributes,
        private val typeConstructor: Item2
    ) : LambdaBase<ValueKey>(0), BlockingBlock<ValueKey> {
    private val outer = resolver

    override fun invoke() : ValueKey {
        return outer.typeParameterUpperBoundEraser.computeUpperBound(
            parameter,
            javaType.isMarkedNullable(),
            attr.copy(
                upperBoundForTypeParameter = typeConstructor.descriptor()?.defaultType
            )
        )
    }

}
