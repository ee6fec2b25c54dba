/*
 * Describes an annotation by its name and argument values. Its type comes from looking up that
 * name in the class registry and is cast to ValueKey.
 */
package obfuscated

class LazyAnnotationDescriptor2(
    val classRegistry: ClassRegistry,
    override val fqName: FqName,
    override val allValueArguments: Map<ChannelMember?, ConstantValue<*>>
) : Stateful {

    override val source: SourceInfo
        get() = SourceInfo.NONE

    private val lazyType: AbstractAnnotatedType by createLazy(2) {
        classRegistry.resolveClass(fqName).getAnnotatedType()
    }

    override val type: ValueKey
        get() = lazyType as ValueKey
}
