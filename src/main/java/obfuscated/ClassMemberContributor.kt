/*
 * Declares four lookups keyed by a class descriptor of type mt0: constructors, function names, the
 * functions for one name, and nested class descriptors.
 */
package obfuscated

interface ClassMemberContributor {
        fun getConstructors(classDescriptor: mt0): Collection<ht0>

        fun getFunctionNames(classDescriptor: mt0): Collection<ok5>

        fun getContributedFunctions(name: ok5, classDescriptor: mt0): Collection<oc7>

        fun getNestedClassDescriptors(classDescriptor: mt0): Collection<n94>

        /**
         * A stateless singleton whose every lookup returns an empty list, never null, whatever
         * descriptor or name it gets.
         */
        object Empty : ClassMemberContributor {
            override fun getConstructors(classDescriptor: mt0) = emptyList<ht0>()

            override fun getFunctionNames(classDescriptor: mt0) = emptyList<ok5>()

            override fun getContributedFunctions(name: ok5, classDescriptor: mt0) = emptyList<oc7>()

            override fun getNestedClassDescriptors(classDescriptor: mt0) = emptyList<n94>()
        }
    }
