/*
 * Queries keyed by FqName that return ScreenComponent lists or predicate-filtered FqName
 * collections.
 */
package obfuscated

interface NodeQuery {

    @Deprecated(message = "---")
    fun findChildren(fqName: FqName): List<ScreenComponent>

    fun filterNodes(parent: FqName, predicate: (ChannelMember) -> Boolean): Collection<FqName>
}
