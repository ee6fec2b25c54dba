/*
 * Hook to adjust a type computed for a class id, where IdentityTypeRefiner returns it unchanged.
 */
package obfuscated

interface TypeRefiner {
    object IdentityTypeRefiner : TypeRefiner {
        override fun refineType(classId: ClassId, computedType: SimpleKotlinType): SimpleKotlinType = computedType
    }

    fun refineType(classId: ClassId, computedType: SimpleKotlinType): SimpleKotlinType
}
