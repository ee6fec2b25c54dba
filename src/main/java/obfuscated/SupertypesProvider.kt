/*
 * Returns the same supertype list given at construction on every call.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

internal class SupertypesProvider(val supertypes: List<UnwrappedType>) : Function0<List<UnwrappedType>> {
    override fun invoke(): List<UnwrappedType> {
        return supertypes
    }
}
