/*
 * Annotation descriptor whose argument map is built through the storage manager's createLazyValue.
 * An array argument has its elements mapped, and a single enum argument is wrapped in a
 * one-element list and mapped. The result is keyed under AnnotationNames.argumentName; any other
 * argument, or a null mapping, yields an empty map.
 */
package obfuscated

class LazyAnnotationDescriptor(
    annotation: ClassifierType,
    resolveContext: ResolveContext) : AnnotationDescriptorBase(resolveContext, annotation,
        BuiltInNames.FqNames.target) {

    override val allValueArguments by resolveContext.components.storageManager.createLazyValue {
        val argument = this.firstArgument
        val value = if (argument is ArrayAnnotationArgument) {
            ArgumentValueMapper.Factory.mapArguments(argument.getElements())
        } else {
            if (argument is EnumAnnotationArgument) ArgumentValueMapper.Factory.mapArguments(AppUtils.listOf(argument)) else null
        }
        (if (value != null) DimensionUtils.mapOf(Pair2(AnnotationNames.argumentName, value)) else null) ?: MapUtils.emptyMap()
    }
}
