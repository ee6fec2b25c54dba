/*
 * A successor function for a graph walk. Each node is cast to AudioElement, and its successors are
 * the resolved supertypes whose original classifier is also an AudioElement; all other supertypes
 * are skipped.
 */
package obfuscated

internal class SupertypeCollector<N>(private val descriptorResolver: DescriptorContext) :
    GraphWalk.Successors<N> {
    public override fun successorsOf(node: N): Iterable<SupertypeEntry> =
            (node as AudioElement).typeConstructor.supertypes
                    .mapNotNull { supertype ->
                        (supertype.typeConstructor.classifier?.original as? AudioElement)
                                ?.let { descriptorResolver.resolve(it) }
                    }
}
