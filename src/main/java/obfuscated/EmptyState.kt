package obfuscated

/**
 * An Incomplete state with no source; isActive and toString reflect the flag fixed at
 * construction.
 */
class EmptyState(private val active: Boolean) : Incomplete {
    override val source: Source?
        get() = null

    override fun toString(): String = "Empty{${if (active) "Active" else "New"}}"
    override fun isActive(): Boolean {
        return active
    }
}
