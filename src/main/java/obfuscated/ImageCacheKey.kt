/*
 * A cache key that identifies an entry by source, optional alias and size, with equality over all
 * three fields.
 */
package obfuscated

internal class ImageCacheKey constructor(
    val source: DiskCache,
    val alias: String?,
    val size: Int,
) : CacheKey() {
    override fun equals(other: Any?): Boolean {
        return this === other || (
            other is ImageCacheKey &&
                source == other.source &&
                alias == other.alias &&
                size == other.size
            )
    }

    override fun hashCode(): Int {
        // A null alias contributes 0, so the hash stays consistent with equals.
        return (source.hashCode() * 31 + (alias?.hashCode() ?: 0)) * 31 + EnumOrdinals.hash(size)
    }
}
