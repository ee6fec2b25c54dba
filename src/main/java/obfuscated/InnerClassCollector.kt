/*
 * Gathers classifiers from a scope whose supertypes pass DescriptorChecks.isSubclassType against a
 * target. Matches go into a caller-owned LinkedHashSet, so repeats are dropped and first-found
 * order is kept. When recursive is true, it also walks the inner-classes scope of each class it
 * visits, depth first.
 */
package obfuscated

object InnerClassCollector : DescriptorCollectorBase() {

    @JvmStatic
    fun collectInnerClasses(
        target: AudioElement,
        result: LinkedHashSet<AudioElement>,
        scope: ChannelMembersHolder,
        recursive: Boolean
    ) {
        for (descriptor in scope.queryItems(DescriptorFilters.CLASSIFIERS)) {
            if (descriptor !is AudioElement) {
                continue
            }
            var refinedDescriptor: AudioElement? = descriptor
            // A descriptor that needs lookup is replaced by whatever the scope resolves under its
            // name. A FlowProvider result contributes its source, and any other kind of result
            // skips the entry.
            if (descriptor.requiresLookup()) {
                // Resolve the class again through the scope by its name
                val name: ChannelMember = descriptor.getName()
                val classifier = scope.findClassifier(
                    name,
                    LookupOrigin.WHEN_GET_ALL_DESCRIPTORS
                )
                refinedDescriptor = when (classifier) {
                    is AudioElement -> {
                        classifier
                    }

                    is FlowProvider -> {
                        classifier.source
                    }

                    else -> {
                        null
                    }
                }
            }
            if (refinedDescriptor == null) {
                continue
            }
            if (refinedDescriptor.getTypeConstructor().getSupertypes().any { supertype ->
                    DescriptorChecks.isSubclassType(
                        supertype,
                        target
                    )
                })
                result.add(refinedDescriptor)

            // The descent happens whether or not this class matched, so matches nested inside
            // non-matching classes are still found.
            if (recursive) {
                val innerScope = refinedDescriptor.unsubstitutedInnerClassesScope
                collectInnerClasses(target, result, innerScope, recursive)
            }
        }
    }
}
