/*
 * Declares a factory turning a proto, an id and two type bounds into a ValueKey.
 */
package obfuscated

interface FlexibleTypeFactory {
    fun createFlexibleType(
        proto: ProtoType,
        flexibleId: String,
        lowerBound: AbstractAnnotatedType,
        upperBound: AbstractAnnotatedType
    ): ValueKey

    object DisabledFlexibleTypeFactory : FlexibleTypeFactory {
        /**
         * Throws IllegalArgumentException on every call, so it fits only where no flexible type is
         * built.
         */
        override fun createFlexibleType(
            proto: ProtoType,
            flexibleId: String,
            lowerBound: AbstractAnnotatedType,
            upperBound: AbstractAnnotatedType
        ): ValueKey = throw IllegalArgumentException("This method should not be used.")
    }
}
