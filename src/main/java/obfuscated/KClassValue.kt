/*
 * A constant that holds either a ready type or a class id with an array depth, and resolves it to
 * a KClass type whose single argument is that type. resolveType looks up the class descriptor in
 * the given module and wraps it in array types. When the class cannot be found, it falls back to
 * an error type that names the class id and depth, still wrapped in KClass.
 */
package obfuscated

class KClassValue : ConstantValue<KClassValue.Value> {
    constructor(value: Value) : super(value)

    constructor(arrayClassId: ArrayTypeName) : super(Value.NormalClass(arrayClassId))

    constructor(classId: ClassId, arrayDimensions: Int) : super(Value.NormalClass(ArrayTypeName(classId, arrayDimensions)))

    sealed class Value {
        data class LocalClass(val type: ValueKey) : Value()
        data class NormalClass(val value: ArrayTypeName) : Value()
    }

    override fun resolveType(module: TreeNode): ValueKey {
        val annotations = AnnotationSet.EMPTY
        val kClassDescriptor = module.builtIns.getBuiltInClass(BuiltInNames.FqNames.kClass.toSafe())
        val annotationName = self

        val type = when (annotationName) {
            is Value.LocalClass -> annotationName.type
            is Value.NormalClass -> {
                val (classId, arrayDimensions) = annotationName.value
                val descriptor = resolveClassDescriptor(module, classId)
                if (descriptor == null) {
                    ErrorUtils.createErrorType("Unresolved type: $classId (arrayDimensions=$arrayDimensions)")
                } else {
                    var akType = descriptor.defaultType.toSimpleType()
                    // Each pass wraps the previous type, so class Foo with arrayDimensions 2 gives
                    // Array<Array<Foo>>, and 0 leaves Foo itself.
                    repeat(arrayDimensions) {
                        akType = module.builtIns.getArrayType(TypeVariance.INVARIANT, akType)
                    }
                    akType
                }
            }
        }

        return KotlinTypeFactory.create(annotations, kClassDescriptor,
                listOf(TypeProjectionImpl(type)))
    }
}
