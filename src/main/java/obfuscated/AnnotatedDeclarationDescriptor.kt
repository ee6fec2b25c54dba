/*
 * Holds a PropertyDescriptor and hands the annotations to AnnotationDescriptorBase, adding nothing
 * else.
 */
package obfuscated

class AnnotatedDeclarationDescriptor(
    annotations: Annotations,
    val type: PropertyDescriptor
) : AnnotationDescriptorBase(annotations), StartReplaceVar {
}
