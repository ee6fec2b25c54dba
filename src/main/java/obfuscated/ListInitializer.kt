/*
 * Deferred supplier that collects type parameter descriptors from the captured owner on each call.
 */
package obfuscated

public class ListInitializer(private val outer: TypeParameterOwner) : () -> List<TypeParameterDescriptor> {
    override fun invoke(): List<TypeParameterDescriptor> {
        return TypeParameterUtils.collect(outer)
    }
}
