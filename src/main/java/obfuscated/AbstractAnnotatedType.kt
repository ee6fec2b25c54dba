/*
 * Base for annotated types that routes nullability and attribute changes to the subclass's
 * withNullability and withAttributes, and renders a readable text form.
 */
package obfuscated

abstract class AbstractAnnotatedType : UnwrappedType(), AnnotatedSource, ItemCollection {
    abstract fun withNullability(newNullability: Boolean): AbstractAnnotatedType
    abstract fun withAttributes(newAttributes: TypeAttributes): AbstractAnnotatedType

    override fun makeNullableAsSpecified(nullable: Boolean): UnwrappedType = withNullability(nullable)

    override fun replaceAttributes(newAttributes: TypeAttributes): UnwrappedType = withAttributes(newAttributes)

    /**
     * The text is built from each annotation in brackets followed by a space, then the type name,
     * then the argument list when it is not empty, then "?" when marked nullable.
     */
    override fun toString(): String =
        buildString {
            for (annotation in annotations) {
                append("[").append(
                    DescriptorRenderer.DEFAULT.renderAnnotation(
                        annotation, null
                    )
                ).append("] ")
            }

            append(renderTypeName())

            if (arguments.isNotEmpty()) {
                CollectionUtils2.appendList(arguments, this, ", ", "<", ">")
            }
            if (isMarkedNullable) {
                append("?")
            }
        }
}
