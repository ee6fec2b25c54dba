/*
 * Base key whose equality needs the same flag and strictly equal identities, while its hash is
 * cached and built from style, items and flag unless ValueKeyUtils asks for identity hashing.
 */
package obfuscated

sealed class ValueKey : Annotatable, Marker15 {


    final override fun equals(other: Any?): Boolean =
        this === other ||
                (other is ValueKey && isFlagged == other.isFlagged && EqualityChecks.areStrictlyEqual(AnalyticsTracker3.context, identity, other.identity))

    final override fun hashCode(): Int {
        // Zero marks an uncomputed hash, so a key whose hash really is 0 recomputes it on every
        // call.
        if (hashCache != 0) return hashCache

        hashCache =
            if (ValueKeyUtils.usesIdentityHash(this)) {
                super.hashCode()
            } else {
                (31 * (31 * style.hashCode() + items.hashCode()) + (if (isFlagged) 1 else 0))
            }

        return hashCache
    }

    abstract val items: List<ValueItem>

    abstract val style: ValueStyle

    abstract val isFlagged: Boolean

    abstract fun adaptTo(context: ValueContext): ValueKey

    abstract val identity: ValueIdentity

    abstract fun scope(): ValueScope

    var hashCache = 0
}
