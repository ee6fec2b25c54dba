/*
 * Annotation descriptor with no annotations of its own. Its one argument maps the deprecated name
 * to "Deprecated in Java" and is built lazily on first access.
 */
package obfuscated

class DeprecatedAnnotationDescriptor(
    classifierType: ClassifierType?,
    c: LazyContext
) : AnnotationDescriptorBase(c, classifierType, Annotations.EMPTY) {

    override val allValueArguments: Map<ChannelMember, ConstantValue<*>> by c.components.storageManager.createLazyValue(DeprecatedAnnotationsFactory)

    object DeprecatedAnnotationsFactory : Function0<Map<ChannelMember, StringValue>> {
        override fun invoke(): Map<ChannelMember, StringValue> {
            val bundle = DeprecatedNames.deprecated
            return mapOf(bundle to StringValue("Deprecated in Java"))
        }
    }
}
