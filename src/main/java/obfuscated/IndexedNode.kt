/*
 * Interface for a node that tracks a mutable owner reference and an index.
 */
package obfuscated

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
interface IndexedNode {
    var owner: cz7<*>?
    var index: Int
}
