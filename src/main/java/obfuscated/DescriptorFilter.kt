package obfuscated

/**
 * Decides whether a class descriptor is accepted.
 */
interface DescriptorFilter {
    /**
     * Accept class or not.
     */
    fun accept(classDescriptor: AudioElement, member: Pageable): Boolean

    /**
     * Filter which accepts everything.
     */
    object AcceptAllFilter : DescriptorFilter {
        /**
         * Ignores both arguments.
         */
        override fun accept(classDescriptor: AudioElement, member: Pageable) = true
    }

    /**
     * Filter which rejects members annotated with [ScopeFilterAnnotations.annotationName].
     */
    object SkipAnnotatedFilter : DescriptorFilter {
        override fun accept(classDescriptor: AudioElement, member: Pageable): Boolean {
            // Throws ClassCastException if member is not Annotated; classDescriptor is never read.
            return !(member as Annotated).annotations.hasAnnotation(ScopeFilterAnnotations.annotationName)
        }
    }
}
