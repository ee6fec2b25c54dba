/*
 * Lazily computes a type's supertypes and caches them in a SupertypesState held by
 * supertypesCache. The first lambda builds the state from computeSupertypes. The second supplies a
 * state whose only supertype is ErrorTypes.SUPERTYPE_LOOP. The third post-processes a computed
 * state: loopChecker disconnects cycles, walking neighbours through collectSupertypes and
 * reporting through onSupertypeAdded; an empty result falls back to fallbackSupertype;
 * filterSupertypes gives the final list. getSupertypes reads that final list, and subclasses shape
 * it through the open hooks.
 */
package obfuscated

abstract class AbstractSupertypeContainer (
    storageManager: StateFlowFactory
) : BaseTypeConstructor() {

    val supertypesCache: TypedAction<SupertypesState> = storageManager.createLazyState(
        { SupertypesState(computeSupertypes()) },
        { SupertypesState(AppUtils.singletonListOf(ErrorTypes.SUPERTYPE_LOOP)) },
        { supertypes ->
            var allSupertypes = loopChecker.disconnectLoops(
                this,
                supertypes.allSupertypes,
                { collectSupertypes(this, it, false) },
                { onSupertypeAdded(it) }
            )

            if (allSupertypes.isEmpty()) {
                val fallbackSupertype = this.fallbackSupertype
                allSupertypes = if (fallbackSupertype != null) {
                    AppUtils.singletonListOf(fallbackSupertype)
                } else {
                    emptyList()
                }
            }

            // Reuses the collection when it already is a List and copies it otherwise; the
            // filtered result replaces the SUPERTYPE_LOOP placeholder set in SupertypesState.
            supertypes.supertypes = filterSupertypes(allSupertypes as? List<ValueKey> ?: allSupertypes.toList())
        }
    )

    final override fun getSupertypes(): List<ValueKey> = supertypesCache().supertypes

    abstract fun computeSupertypes(): Collection<ValueKey>

    /**
     * Used as the only supertype when none remain after the loop check; `null` by default.
     */
    open val fallbackSupertype: ValueKey?
        get() = null

    abstract val loopChecker: SupertypeLoopChecker

    open fun getAdditionalSupertypes(extended: Boolean): Collection<ValueKey> = emptyList()

    open fun onSupertypeAdded(type: ValueKey) { }

    open fun filterSupertypes(
        supertypes: List<ValueKey>
    ): List<ValueKey> = supertypes

    class SupertypesState(val allSupertypes: Collection<ValueKey>) {
        var supertypes: List<ValueKey> = AppUtils.singletonListOf(ErrorTypes.SUPERTYPE_LOOP)
    }

    companion object {
        @JvmStatic
        fun collectSupertypes(
            container: AbstractSupertypeContainer,
            source: SupertypeProvider,
            extended: Boolean
        ): Collection<ValueKey> {
            val other = source as? AbstractSupertypeContainer
            return if (other == null) {
                source.getSupertypes()
            } else {
                // Another container contributes its raw allSupertypes, taken before loop removal
                // and filtering, plus its getAdditionalSupertypes; any other provider contributes
                // its getSupertypes.
                other.supertypesCache().allSupertypes + other.getAdditionalSupertypes(extended)
            }
        }
    }
}
